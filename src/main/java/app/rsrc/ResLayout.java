/*
 * Publishes layout names as public static int fields, read as ResLayout.name without an instance.
 * Values run from 2131558428 to 2131558550 and rise in the character-code order of the names, with
 * gaps.
 */
package app.rsrc;

public abstract class ResLayout {

     /**
      * The eight activity_ fields take every value from 2131558428 to 2131558435.
      */
     public static int activity_editing_screen = 2131558428;

     public static int activity_main = 2131558429;

     public static int activity_new_editing_screen = 2131558430;

     public static int activity_preview_screen = 2131558431;

     public static int activity_pro_screen = 2131558432;

     public static int activity_see_all_screen = 2131558433;

     public static int activity_setting_screen = 2131558434;

     public static int activity_walk_through_screen = 2131558435;

     /**
      * add_text_layout takes 2131558437, skipping 2131558436 after activity_walk_through_screen.
      */
     public static int add_text_layout = 2131558437;

     public static int buttom_sheet_layout = 2131558441;

     public static int category_view = 2131558442;

     public static int dilog_svg_loader = 2131558462;

     public static int download_dialog = 2131558463;

     public static int fragment_template_category = 2131558465;

     public static int item_image_template = 2131558466;

     public static int main_bottom_control = 2131558472;

     public static int main_recycler_row_item = 2131558473;

     /**
      * The value jumps from 2131558473 to 2131558520 here, so position in this list does not give
      * a value.
      */
     public static int new_bottom_menu_items_layout = 2131558520;

     public static int new_image_sticker = 2131558521;

     public static int new_text_sticker = 2131558522;

     public static int pro_dialog = 2131558529;

     public static int progress_dialog = 2131558530;

     public static int re_font_new_view = 2131558531;

     public static int re_font_view = 2131558532;

     public static int re_mono_item = 2131558533;

     public static int recycler_item = 2131558534;

     public static int starting_screen = 2131558539;

     public static int sticker_bottom_control = 2131558540;

     public static int sticker_size = 2131558541;

     public static int template_trending_cat_item = 2131558543;

     /**
      * The seven text_ fields from text_color to text_space take every value from 2131558544 to
      * 2131558550.
      */
     public static int text_color = 2131558544;

     public static int text_control = 2131558545;

     public static int text_font = 2131558546;

     public static int text_opacity = 2131558547;

     /**
      * Shares its name with ResDrawable.text_rotation, which holds 2131231062.
      */
     public static int text_rotation = 2131558548;

     public static int text_size = 2131558549;

     public static int text_space = 2131558550;



}
