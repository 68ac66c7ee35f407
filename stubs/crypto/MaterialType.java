// Stand-in for Tink's KeyMaterialType.
package crypto;

public class MaterialType {
}
