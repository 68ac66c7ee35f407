/*
 * Declares the one accessor through which implementers expose their ResultChannel.
 */
package app.ads;

public interface ResultSource {
    ResultChannel getChannel();
}
