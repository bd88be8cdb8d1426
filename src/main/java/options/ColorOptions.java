/*
 * A single mutable field that is passed on as it is; nothing here resolves it to a colour value.
 */
package options;

/**
 * The colour picker's options: its first colour, a colour resource id.
 */
public final class ColorOptions {
    public int color;
}
