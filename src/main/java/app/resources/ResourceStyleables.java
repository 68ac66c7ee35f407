package app.resources;

/**
 * This class holds declarations for the integer arrays that make the XML attribute names available to the code.
 *
 */
public final class ResourceStyleables {
  /**
   * Entries are attribute ids. An attribute's position in its array is its index, so the order of
   * entries matters.
   */
  public static final int[] styleableBundle = new int[]{16842960, 2130968841, 2130968883, 2130968891, 2130969021, 2130969222, 2130969223, 2130969224, 2130969225};
  public static final int[] styleableChip = new int[]{16842755, 16843245, 2130968628, 2130969184};
  public static final int[] styleableCard = new int[]{16844014, 2130968576, 2130969157, 2130969444};
  public static final int[] styleableBadge = new int[]{2130969294};
  /**
   * The second id here is also the first id in styleableBundle.
   */
  public static final int[] styleableFrame = new int[]{16842753, 16842960};
}
