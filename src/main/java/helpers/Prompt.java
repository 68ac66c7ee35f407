/*
 * Pairs a prompt's text with the category it came from; toString renders "category: text", so
 * "animals" and "a fox" give "animals: a fox".
 */
package helpers;

/**
 * One prompt shown on the category screen, with the category it was loaded under.
 */
public class Prompt {

    public String text;
    public String category;

    public Prompt(String text, String category) {
        this.text = text;
        this.category = category;
    }

    @Override
    public String toString() {
        return category + ": " + text;
    }
}
