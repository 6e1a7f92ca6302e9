/*
 * Reads from standard input a vertex count n, then n-1 edges, then n pairs l r, and rejects any
 * input that breaks its rules by throwing AssertionError. The nested scanner enforces a strict
 * layout: tokens separated by exactly one space, no leading whitespace, no leading zeros or '+',
 * and no data after the final line. After the edges are read, a breadth-first search from vertex 0
 * checks that the graph has no cycle and reaches every vertex, so it forms a tree. The ensure
 * helpers turn each failed condition into an AssertionError carrying a message.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Validate {
    public final static int MAX_N = 100000;
    public final static int MAX_VAL = 10000;

    /**
     * Zero-based adjacency lists; each edge is stored in both endpoints' lists.
     */
    private ArrayList<ArrayList<Integer>> g;
    /**
     * use[v] becomes true once bfs dequeues v.
     */
    private boolean[] use;

    public void run() {
        StrictScanner scanner = new StrictScanner(System.in);
        final int n = scanner.nextInt();
        ensureLimits(n, 2, MAX_N, "Incorrect n");
        // nextLine demands the current line be fully consumed, so a second token after n fails
        // here.
        scanner.nextLine();
        use = new boolean[n];
        g = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            g.add(new ArrayList<Integer>());
        }
        for (int i = 1; i < n; i++) {
            int x = scanner.nextInt();
            int y = scanner.nextInt();
            ensureLimits(x, 1, n, String.format("Incorrect x[%d]=%d", i, x));
            ensureLimits(y, 1, n, String.format("Incorrect y[%d]=%d", i, y));
            scanner.nextLine();
            // Vertices arrive 1-based and are shifted to 0-based indices for g and use.
            x--;
            y--;
            g.get(x).add(y);
            g.get(y).add(x);
        }
        // bfs throws on a cycle; the loop below rejects any vertex it never reached.
        bfs(0);
        for (int i = 0; i < n; i++) {
            if (!use[i])
                throw new AssertionError("Tree has several components!");
        }
        for (int i = 0; i < n; i++) {
            int l = scanner.nextInt();
            int r = scanner.nextInt();
            scanner.nextLine();
            // r is checked first because it is l's upper bound; for example l=5, r=3 fails on l
            // with range [0;3].
            ensureLimits(r, 0, MAX_VAL, String.format("r[%d] = %d isn't belongs into [%d;%d]", i, r, 0, MAX_VAL));
            ensureLimits(l, 0, r, String.format("l[%d] = %d isn't belongs into [%d;%d]", i, l, 0, r));
        }
        scanner.close();
    }

    // Marks reachable vertices; parent[k] is the vertex from which queue[k] was reached.
    private void bfs(int start) {
        int size = g.size();
        int[] parent = new int[size];
        int[] queue = new int[size];
        int head = 0;
        int tail = 0;
        queue[tail++] = start;
        // Slot 0 holds the start vertex, and -1 matches no vertex, so every neighbour of the start
        // is examined.
        parent[0] = -1;
        while (head < tail) {
            int v = queue[head++];
            int p = parent[head - 1];
            // A vertex dequeued a second time was reached by two paths, as by a doubled edge.
            ensure(!use[v], "Tree has a cycle!");
            use[v] = true;
            for (Integer w : g.get(v)) {
                // Skipping the parent ignores the edge just walked; any other neighbour already
                // marked means a second path, a cycle. A self-loop lands here too, since v is
                // marked before its list is scanned.
                if (w != p) {
                    if (use[w]) {
                        throw new AssertionError("Tree has a cycle!");
                    } else {
                        queue[tail] = w;
                        parent[tail] = v;
                        tail++;
                    }
                }
            }
        }
    }

    public static void main(String[] args) {
        new Validate().run();
    }

    public class StrictScanner {
        /* Character stream parser. */
        private final BufferedReader in;
        /**
         * Starting at "" with pos 0 lets the constructor's nextLine pass the consumed-line check;
         * line becomes null once input ends.
         */
        private String line = "";
        private int pos;
        private int lineNo = 0;

        /**
         * Constructs scanner object (wrap stream in a buffered reader).
         */
        public StrictScanner(InputStream stream) {
            this.in = new BufferedReader(new InputStreamReader(stream));
            nextLine();
        }

        public void close() {
            // Passes only if the last nextLine already read past the end of input.
            ensure(line == null, "Extra data at the end of file");
            try {
                in.close();
            } catch (IOException e) {
                throw new AssertionError("Failed to close with " + e);
            }
        }

        public void nextLine() {
            ensure(line != null, "EOF");
            ensure(pos == line.length(), "Extra characters on line " + lineNo);
            try {
                line = in.readLine();
            } catch (IOException e) {
                throw new AssertionError("Failed to read line with " + e);
            }
            pos = 0;
            lineNo++;
        }

        public String getNextLine() {
            String token = "";
            while (!isEoln()) {
                // Separators are dropped, so the line "a b" yields "ab".
                token += next();
            }
            return token;
        }

        public boolean isEoln() {
            return pos == line.length();
        }

        public String next() {
            ensure(line != null, "EOF");
            ensure(line.length() > 0, "Empty line " + lineNo);
            // The first token must start at column 0 with a non-space character.
            if (pos == 0) {
                ensure(line.charAt(0) > ' ', "Line " + lineNo + " starts with whitespace");
            } else {
                // Later tokens need exactly one space before them; for "1  2", after "1" pos is 1,
                // the space moves it to 2, which is another space, so double whitespace is
                // reported.
                ensure(pos < line.length(), "Line " + lineNo + " is over");
                ensure(line.charAt(pos) == ' ', "Wrong whitespace on line " + lineNo);
                pos++;
                ensure(pos < line.length(), "Line " + lineNo + " is over");
                ensure(line.charAt(pos) > ' ', "Line " + lineNo + " has double whitespace");
            }
            StringBuilder sb = new StringBuilder();
            // Any character up to ' ' ends a token, so a tab stops it and then fails the
            // single-space check.
            while (pos < line.length() && line.charAt(pos) > ' ') {
                sb.append(line.charAt(pos++));
            }
            return sb.toString();
        }

        public int nextInt() {
            String token = next();
            // "0" is allowed but "07" is rejected; a leading '-' passes this check.
            ensure(token.length() == 1 || token.charAt(0) != '0', "Extra leading zero in number " + token + " on line " + lineNo);
            ensure(token.charAt(0) != '+', "Extra leading '+' in number " + token + " on line " + lineNo);
            try {
                return Integer.parseInt(token);
            } catch (NumberFormatException e) {
                throw new AssertionError("Malformed number " + token + " on line " + lineNo);
            }
        }

        public long nextLong() {
            String token = next();
            ensure(token.length() == 1 || token.charAt(0) != '0', "Extra leading zero in number " + token + " on line " + lineNo);
            ensure(token.charAt(0) != '+', "Extra leading '+' in number " + token + " on line " + lineNo);
            try {
                return Long.parseLong(token);
            } catch (NumberFormatException e) {
                throw new AssertionError("Malformed number " + token + " on line " + lineNo);
            }
        }

        public double nextDouble() {
            String token = next();
            // Permits "0.5" while still rejecting "05.1".
            ensure(token.length() == 1 || token.startsWith("0.") || token.charAt(0) != '0', "Extra leading zero in number " + token + " on line " + lineNo);
            ensure(token.charAt(0) != '+', "Extra leading '+' in number " + token + " on line " + lineNo);
            try {
                return Double.parseDouble(token);
            } catch (NumberFormatException e) {
                throw new AssertionError("Malformed number " + token + " on line " + lineNo);
            }
        }
    }

    static void ensure(boolean expression, String message) {
        if (!expression) {
            throw new AssertionError(message);
        }
    }

    void ensureString(String s, String chars, String message) {
        // Every character of s must appear somewhere in chars.
        for (int i = 0; i < s.length(); i++)
            ensure(chars.indexOf(s.charAt(i)) != -1, message);
    }

    void ensureLimits(long x, long min, long max, String message) {
        ensure(min <= x && x <= max, message + " must be from " + min + " to " + max);
    }

    void ensureLimits(int x, int min, int max, String message) {
        ensure(min <= x && x <= max, message + " must be from " + min + " to " + max);
    }

    String line(int n) {return "Problem in line #" + n; }
}
