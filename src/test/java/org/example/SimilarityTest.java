/*
 * Runs the whole job on a temporary input file and compares its output text with the expected
 * lines.
 */
package org.example;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.apache.hadoop.util.ToolRunner;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SimilarityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String run(String lines) throws Exception {
        File in = tmp.newFolder("in");
        Files.writeString(new File(in, "a.txt").toPath(), lines);
        // The output folder is not created here because the job refuses an existing output path;
        // part-r-00000 is read as the only reducer file.
        File out = new File(tmp.getRoot(), "out");
        assertEquals(0, ToolRunner.run(new Similarity(), new String[] {in.getPath(), out.getPath()}));
        return Files.readString(new File(out, "part-r-00000").toPath());
    }

    @Test
    public void jobListsReferreesAndCount() throws Exception {
        String out = run("A B\nD E\nA C\n");
        // Order inside the braces is not fixed, so both B,C and C,B match.
        assertTrue(out, out.matches("A\t\\{(B,C|C,B)\\}, 2\nD\t\\{E\\}, 1\n"));
    }

    @Test
    public void shortLinesExtraTokensAndRepeatsAddNothing() throws Exception {
        // Only A B counts: x, the blank line and solo add nothing, and the repeated pair still
        // gives 1.
        assertEquals("A\t{B}, 1\n", run("A B x\n\nsolo\nA B\n"));
    }
}
