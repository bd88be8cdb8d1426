/*
 * Publishes drawable names as public static int fields of an abstract class, so callers read
 * ResDrawable.name without creating an object. Every value lies between 2131230761 and 2131231066,
 * a range no field of the other four tables enters. Values rise in the character-code order of the
 * names, with gaps. The fields are not final, so they are not compile-time constants: they cannot
 * serve as switch case labels, and an assignment to one changes what every later reader sees.
 */
package app.rsrc;

public abstract class ResDrawable {



    /**
     * aa_selection_color, aa_state and aa_unselection_color hold the consecutive values
     * 2131230761, 2131230762 and 2131230763, in step with their sorted names.
     */
    public static int aa_selection_color = 2131230761;


    public static int aa_state = 2131230762;


    public static int aa_unselection_color = 2131230763;


    public static int abc = 2131230764;


    /**
     * The value jumps from abc's 2131230764 to 2131230846 here, so values in this class are not
     * contiguous.
     */
    public static int app_icon = 2131230846;


    public static int arrow_back_ = 2131230847;

    public static int arrow_forward_icon = 2131230848;


    /**
     * banner_1 through banner_6 run from 2131230851 to 2131230856 in step with their suffixes,
     * while the next field, bg_selection, skips to 2131230858.
     */
    public static int banner_1 = 2131230851;


    public static int banner_2 = 2131230852;


    public static int banner_3 = 2131230853;

    public static int banner_4 = 2131230854;

    public static int banner_5 = 2131230855;

    public static int banner_6 = 2131230856;

    public static int bg_selection = 2131230858;


    public static int bg_shape = 2131230859;


    public static int bg_unselection = 2131230860;


    public static int btn_redo = 2131230869;


    public static int btn_reset = 2131230870;


    public static int btn_undo = 2131230871;

    public static int bug_icon = 2131230872;

    public static int buy_back = 2131230873;


    public static int card_next = 2131230874;


    public static int circle_shape = 2131230875;


    public static int color_icon = 2131230876;

    public static int color_picker = 2131230877;



    public static int controls_icon = 2131230898;


    public static int custom_tab_icon = 2131230899;


    public static int dash_1 = 2131230900;


    public static int dash_2 = 2131230901;


    public static int dash_3 = 2131230902;

    public static int dash_4 = 2131230903;

    public static int delete_icon = 2131230904;

    public static int download_icon = 2131230910;


    public static int duplicate_icon = 2131230911;


    public static int feature_icon = 2131230912;


    public static int flip_vertical = 2131230913;


    public static int font_icon = 2131230914;





    public static int home_icon = 2131230917;


    public static int home_tab_indicator = 2131230918;


    public static int ic_cross_pro = 2131230922;


    /**
     * Same name as ResColor.ic_launcher_background (2131099884) but a different value, so the two
     * are not interchangeable.
     */
    public static int ic_launcher_background = 2131230924;


    public static int ic_launcher_foreground = 2131230925;


    public static int ic_menu = 2131230929;


    public static int ic_outline_share_24 = 2131230934;


    public static int ic_round_close = 2131230935;


    public static int ic_search = 2131230936;


    public static int img = 2131230938;


    public static int launcher_screen_with_logo = 2131230939;


    public static int less_round_white_shape = 2131230940;


    public static int like_icon = 2131230941;


    public static int logo_12_19_24 = 2131230942;


    public static int main_1 = 2131230954;

    /**
     * main_3 takes 2131230955, the value directly after main_1's 2131230954, so name suffixes here
     * do not give offsets.
     */
    public static int main_3 = 2131230955;

    public static int main_4 = 2131230956;

    public static int main_bg = 2131230957;

    public static int main_icon = 2131230958;

    public static int mono1 = 2131230969;

    public static int mono2 = 2131230970;

    public static int mono3 = 2131230971;

    public static int mono4 = 2131230972;

    public static int mono5 = 2131230973;


    /**
     * mono_icon sorts after mono5 because the underscore's character code is above that of any
     * digit, so it takes 2131230974, the value after mono5's 2131230973.
     */
    public static int mono_icon = 2131230974;

    public static int mono_selection = 2131230975;

    public static int mono_state = 2131230976;

    public static int mono_unselection = 2131230977;



    public static int next_icon = 2131231016;



    public static int opacity_icon = 2131231029;

    public static int other_app_icon = 2131231030;

    public static int outline_check_24 = 2131231031;

    public static int policy_icon = 2131231032;

    public static int pro_circle_shape = 2131231033;

    public static int pro_icon = 2131231034;

    public static int pro_icon_state = 2131231035;


    /**
     * pro_scree_start sorts before pro_screen_icon because the underscore's code is below that of
     * n, which is why it holds the smaller value.
     */
    public static int pro_scree_start = 2131231036;

    public static int pro_screen_icon = 2131231037;

    public static int pro_screen_icon_selection = 2131231038;


    public static int pro_screen_icon_unselection = 2131231039;

    public static int pro_selection = 2131231040;

    public static int pro_selection_white = 2131231041;

    public static int pro_unselection = 2131231042;


    public static int rate_us_icon = 2131231043;


    public static int restore_icon = 2131231044;

    public static int sample_shape = 2131231045;


    public static int save_icon = 2131231046;


    public static int seek_thumb = 2131231047;


    public static int seekbar_border = 2131231048;


    public static int seekbar_progress = 2131231049;


    public static int seekbar_style = 2131231050;


    public static int setting_icon = 2131231051;


    public static int shape_black_border = 2131231052;


    /**
     * shapecard comes after shape_black_border for the same reason: the underscore's code is below
     * that of c.
     */
    public static int shapecard = 2131231053;


    public static int share_icon = 2131231054;


    public static int size_icon = 2131231055;


    public static int sticker_icon = 2131231056;



    public static int sublimation_icon = 2131231057;


    public static int svg_icon = 2131231058;


    public static int terms_icon = 2131231059;


    public static int text_icon_mbc = 2131231061;


    /**
     * Shares its name with ResLayout.text_rotation, which holds 2131558548.
     */
    public static int text_rotation = 2131231062;


    public static int updated_logo = 2131231065;


    /**
     * walk_text_bg holds the largest value in this class.
     */
    public static int walk_text_bg = 2131231066;

}
