/*
 * Stand-in for a colour picker library that no registry here serves: the swatch shapes that
 * ColorPickerBuilder draws. Only what the app calls.
 */
package shapes;

public enum SwatchShape {
    CIRCLE,
    SQAURE
}
