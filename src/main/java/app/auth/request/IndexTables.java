/*
 * Fixed int tables whose lengths, three, three and eight, size the switch tables.
 */
package app.auth.request;

public final class IndexTables {

    public static final int[] firstIndices = { 1, 2, 3 };

    public static final int[] secondIndices = { 1, 2, 3 };

    public static final int[] eightIndices = { 1, 2, 3, 4, 5, 6, 7, 8 };
}
