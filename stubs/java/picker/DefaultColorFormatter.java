/*
 * Stand-in for a colour picker library that no registry here serves: formats a picked colour as
 * #AARRGGBB. Only what the app calls.
 */
package picker;

public final class DefaultColorFormatter implements ColorPickerBuilder.Formatter {
    @Override
    public String format(int color) {
        return String.format("#%08X", color);
    }
}
