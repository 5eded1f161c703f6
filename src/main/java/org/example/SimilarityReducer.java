/*
 * Gathers the distinct values for one key and writes them as a braced comma-separated list plus
 * their count.
 */
package org.example;

import java.io.IOException;
import java.util.HashSet;

import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Reducer;

public class SimilarityReducer extends Reducer<Text, Text, Text, Text> {
    @Override
    protected void reduce(Text key, Iterable<Text> values, Context context) throws IOException, InterruptedException {

        // Duplicates collapse here, and HashSet iteration order is unspecified.
        HashSet<String> referreeSet = new HashSet<String>();
        for (Text val: values) {
            referreeSet.add(val.toString());
        }

        StringBuilder referreeList = new StringBuilder("{");
        for (String referree : referreeSet) {
            referreeList.append(referree).append(",");
        }
        // drop the trailing comma
        if (referreeList.length() > 1) referreeList.setLength(referreeList.length() - 1);
        referreeList.append("}");

        // Key a with values b, c, b yields {b,c}, 2, with element order possibly differing.
        context.write(key, new Text(referreeList.toString() + ", " + referreeSet.size()));
    }
}
