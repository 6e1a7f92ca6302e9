/*
 * Tests for Validate, which reads its input from System.in and reports a rejected file by throwing
 * AssertionError with a fixed message. Each test swaps standard input for an in-memory stream,
 * runs Validate.main and checks the exact message, and @After puts the saved stream back. The last
 * test drives StrictScanner directly.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;

public class ValidateTest {
    /**
     * Five nodes, four edges forming a tree (1-2, 1-3, 3-4, 3-5), then one pair per node, which
     * the range messages name l[i] and r[i].
     */
    private static final String VALID = "5\n1 2\n1 3\n3 4\n3 5\n0 1\n2 2\n0 10000\n5 7\n0 0\n";
    /**
     * Saved once per test instance so that restoreStdin can undo the System.setIn calls made in
     * run.
     */
    private final InputStream stdin = System.in;

    @After
    public void restoreStdin() {
        System.setIn(stdin);
    }

    private static InputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    private static void run(String input) {
        System.setIn(stream(input));
        // main reads System.in, so setIn must come first.
        Validate.main(new String[0]);
    }

    private static void reject(String input, String message) {
        // Passes only if an AssertionError is thrown and its message matches the expected text
        // exactly.
        assertEquals(message, assertThrows(AssertionError.class, () -> run(input)).getMessage());
    }

    @Test
    public void acceptsValidTree() {
        run(VALID);
    }

    @Test
    public void rejectsBadLayout() {
        reject(" " + VALID, "Line 1 starts with whitespace");
        reject("3\n1  2\n", "Line 2 has double whitespace");
        reject("3\n1\t2\n", "Wrong whitespace on line 2");
        reject("3\n\n", "Empty line 2");
        reject("07\n", "Extra leading zero in number 07 on line 1");
        reject("+3\n", "Extra leading '+' in number +3 on line 1");
        reject("3x\n", "Malformed number 3x on line 1");
        reject("3 1\n", "Extra characters on line 1");
        // Any data after the last pair is rejected.
        reject(VALID + "1\n", "Extra data at the end of file");
        // The second edge is missing, so reading stops at end of file.
        reject("3\n1 2\n", "EOF");
    }

    @Test
    public void rejectsValuesOutOfRange() {
        reject("1\n0 1\n", "Incorrect n must be from 2 to 100000");
        reject("2\n1 3\n", "Incorrect y[1]=3 must be from 1 to 2");
        reject("2\n1 2\n0 1\n0 10001\n", "r[1] = 10001 isn't belongs into [0;10000] must be from 0 to 10000");
        // The bound on l[0] comes from r[0]: with r[0]=3, the value 5 fails.
        reject("2\n1 2\n5 3\n", "l[0] = 5 isn't belongs into [0;3] must be from 0 to 3");
    }

    @Test
    public void rejectsGraphsThatAreNotTrees() {
        reject("4\n1 2\n2 3\n3 1\n", "Tree has a cycle!");
        // A self-loop and a repeated edge (the next case) are both reported as cycles.
        reject("3\n1 1\n2 3\n", "Tree has a cycle!");
        reject("5\n4 3\n2 1\n2 1\n2 4\n0 1\n0 1\n0 1\n0 1\n0 1\n", "Tree has a cycle!");
        // Edges 3-4, 4-5 and 5-3 also close a cycle, but the expected message is about components.
        reject("5\n1 2\n3 4\n4 5\n5 3\n", "Tree has several components!");
    }

    @Test
    public void scannerReadsOtherTypes() {
        // StrictScanner is an inner class, so it needs a Validate instance.
        Validate.StrictScanner scanner = new Validate().new StrictScanner(stream("12345678901 0.5\na b\n05.1\n"));
        assertEquals(12345678901L, scanner.nextLong());
        assertEquals(0.5, scanner.nextDouble(), 0.0);
        scanner.nextLine();
        assertFalse(scanner.isEoln());
        // The text "a b" is expected back as "ab", with the end of line reached afterwards.
        assertEquals("ab", scanner.getNextLine());
        assertTrue(scanner.isEoln());
        scanner.nextLine();
        AssertionError error = assertThrows(AssertionError.class, scanner::nextDouble);
        // The leading-zero rule also applies to decimals, and the line counter is now 3.
        assertEquals("Extra leading zero in number 05.1 on line 3", error.getMessage());
    }
}
