/*
 * Final subclass of AdBase that declares no members, so it inherits everything unchanged.
 */
package app.ads;

public final class AdHolder extends AdBase {
}
