/*
 * Fills two int tables when the class loads. typeIndexes gives slots 0 to 2 the labels 1 to 3 in
 * order, while providerIndexes gives its eight slots the labels 1 to 8 in a shuffled order.
 */
package app.auth.request;

// Ordinal-indexed lookup tables used by switch statements.
public final class ProviderSwitchMaps {

    /**
     * Three slots, taken from the length of a copy of IndexTables.secondIndices.
     */
    public static final int[] typeIndexes = new int[((int[]) IndexTables.secondIndices.clone()).length];

    /**
     * Eight slots, sized by IndexTables.eightIndices, so indices 0 to 7 are all valid.
     */
    public static final int[] providerIndexes = new int[((int[]) IndexTables.eightIndices.clone()).length];

    static {
        try {
            typeIndexes[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            typeIndexes[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            typeIndexes[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }

        // Labels follow write order, not slot order: slot 5 gets 1, slot 4 gets 2, and slot 0 gets
        // the last label, 8.
        try {
            providerIndexes[5] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            providerIndexes[4] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            providerIndexes[1] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            providerIndexes[2] = 4;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            providerIndexes[3] = 5;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            providerIndexes[6] = 6;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            providerIndexes[7] = 7;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            providerIndexes[0] = 8;
        } catch (NoSuchFieldError unused11) {
        }
    }
}
