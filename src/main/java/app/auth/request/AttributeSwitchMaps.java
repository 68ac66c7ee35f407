/*
 * Fills two int tables when the class loads: slot i of consentOverrideIndexes holds i + 1 for
 * slots 0 to 3, and slot i of attributeIndexes holds i + 1 for slots 0 to 2.
 */
package app.auth.request;

// Ordinal-indexed lookup tables used by switch statements.
public final class AttributeSwitchMaps {

    /**
     * Four slots, one per ConsentOverride constant, so the writes to indices 0 to 3 stay in
     * bounds.
     */
    public static final int[] consentOverrideIndexes = new int[ConsentOverride.values().length];

    /**
     * Length comes from a copy of IndexTables.firstIndices, which has three entries.
     */
    public static final int[] attributeIndexes = new int[((int[]) IndexTables.firstIndices.clone()).length];

    static {
        try {
            consentOverrideIndexes[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            consentOverrideIndexes[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            consentOverrideIndexes[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            consentOverrideIndexes[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            attributeIndexes[0] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            attributeIndexes[1] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            attributeIndexes[2] = 3;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
