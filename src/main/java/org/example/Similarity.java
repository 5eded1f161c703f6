/*
 * Configures and runs one Hadoop MapReduce job over SimilarityMapper and SimilarityReducer,
 * reading args[0], writing args[1] and turning the job's outcome into the process exit code.
 */
package org.example;

import org.apache.hadoop.conf.Configured;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;
import org.apache.hadoop.util.Tool;
import org.apache.hadoop.util.ToolRunner;

/** Runs the job: args are the input path and the output path. */
public class Similarity extends Configured implements Tool {
    @Override
    public int run(String[] args) throws Exception {
        Job job = Job.getInstance(getConf(), "similarity");
        job.setJarByClass(Similarity.class);
        job.setMapperClass(SimilarityMapper.class);
        job.setReducerClass(SimilarityReducer.class);
        // No map output classes are set, so Hadoop applies these to the mapper's output too.
        job.setOutputKeyClass(Text.class);
        job.setOutputValueClass(Text.class);
        FileInputFormat.addInputPath(job, new Path(args[0]));
        FileOutputFormat.setOutputPath(job, new Path(args[1]));
        return job.waitForCompletion(true) ? 0 : 1;
    }

    public static void main(String[] args) throws Exception {
        // ToolRunner moves generic Hadoop options into the configuration first, so the args
        // reaching run start at the input path.
        System.exit(ToolRunner.run(new Similarity(), args));
    }
}
