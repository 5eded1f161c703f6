/*
 * Splits each input line on whitespace and emits the first token as key and the second as value,
 * so pairs reach the reducer grouped by first token.
 */
package org.example;

import java.io.IOException;
import java.util.StringTokenizer;

import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Mapper;

public class SimilarityMapper extends Mapper<Object, Text, Text, Text> {
    private Text referrer = new Text();
    private Text referree = new Text();

    @Override
    protected void map(Object key, Text value, Context context) throws IOException, InterruptedException {
        StringTokenizer itr = new StringTokenizer(value.toString());
        if(itr.hasMoreTokens()) {
            String referrerID = itr.nextToken();
            // Lines with fewer than two tokens emit nothing; extra tokens are ignored.
            if(itr.hasMoreTokens()) {
                String referreeID = itr.nextToken();
                referrer.set(referrerID);
                referree.set(referreeID);
                context.write(referrer, referree);
            }
        }
    }
}
