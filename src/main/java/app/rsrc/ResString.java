/*
 * Holds string resource ids as plain int fields, read at each use by getString and the editor's
 * dialogs.
 */
package app.rsrc;

/**
 * String ids, pinned like the other classes here: values rise in name-sort order. The fields are
 * not final, so they cannot be switch case labels.
 */
public abstract class ResString {

     public static int add_view = 2131951616;

     public static int alert = 2131951617;

     public static int are_you_sure_you_want_to_exit_the_app = 2131951618;

     public static int cut_files = 2131951619;

     public static int do_you_want_to_reset_design = 2131951620;

     public static int internet_not_connected = 2131951621;

     public static int no = 2131951622;

     public static int permissions_to_proceed_further = 2131951623;

     /**
      * Every failure path of the editor's background tasks builds its error message from this id.
      */
     public static int something_went_wrong = 2131951624;

     public static int stickers = 2131951625;

     public static int sublimation = 2131951626;

     public static int yes = 2131951627;

}
