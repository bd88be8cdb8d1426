/*
 * Publishes color names as public static int fields, read as ResColor.name. Values run from
 * 2131099695 (black) to 2131100669 (white) and rise with the character-code order of the names.
 * There are gaps, so a neighbour's value cannot be found by adding one.
 */
package app.rsrc;

public abstract class ResColor {
     public static int black = 2131099695;

     public static int cardColor = 2131099743;

     public static int color1 = 2131099748;

     public static int color2 = 2131099749;

     public static int color3 = 2131099750;

     public static int color4 = 2131099751;

     public static int color5 = 2131099752;

     public static int color6 = 2131099753;

     public static int colorAccent = 2131099754;


     /**
      * Shares its name with ResDrawable.ic_launcher_background, which holds 2131230924, so the
      * class qualifier decides which number is read.
      */
     public static int ic_launcher_background = 2131099884;


     public static int lighter_gray = 2131099927;

     public static int lighter_white = 2131099928;


     public static int primaryColor = 2131100598;

     public static int primaryDarkColor = 2131100599;


     public static int selectionColor = 2131100642;

     public static int shapeColor = 2131100643;


     public static int textColor = 2131100664;

     public static int textSelection = 2131100665;


     public static int transparent = 2131100668;

     public static int white = 2131100669;

}
