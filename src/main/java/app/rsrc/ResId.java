/*
 * Publishes a large set of names as public static int fields, read as ResId.name without an
 * instance. Values run from 2131361862 to 2131362554, a range apart from every other table's. They
 * rise with the character-code order of the names: digits first, then uppercase letters, then the
 * underscore, then lowercase letters, compared one character at a time. Numbered names therefore
 * do not sort by number. Many runs of sorted names take consecutive values, with gaps between
 * runs. The fields are not final, so they cannot be switch labels, and an assignment anywhere
 * changes the value for every reader.
 */
package app.rsrc;

public abstract class ResId {

     /**
      * adLayout holds the smallest value in this class.
      */
     public static int adLayout = 2131361862;
        
     public static int addTextEdit = 2131361864;

     public static int addTextLayoutRoot = 2131361865;

     public static int adsFreeIcon = 2131361868;

     public static int appCompatImageView = 2131361878;

     public static int appCompatImageView2 = 2131361879;

     public static int appIcon = 2131361880;

     /**
      * The four arrowControl fields take 2131361882 to 2131361885 in the alphabetical order Down,
      * Left, Right, Up.
      */
     public static int arrowControlDown = 2131361882;
     
     public static int arrowControlLeft = 2131361883;
     
     public static int arrowControlRight = 2131361884;
     
     public static int arrowControlUp = 2131361885;

     
     
     public static int bottomBar = 2131361899;

     public static int bottomControl = 2131361900;

     /**
      * btnBack and btnBack2 hold the consecutive values 2131361910 and 2131361911, since a name
      * sorts directly before any longer name it begins.
      */
     public static int btnBack = 2131361910;
     
     public static int btnBack2 = 2131361911;

     public static int btnBuyPro = 2131361912;
     
     public static int btnCheck = 2131361913;


     public static int btnDown = 2131361914;

     public static int btnExport = 2131361915;


     public static int btnMenu = 2131361916;
     
     /**
      * btn_no and btn_yes sort after btnMenu because the underscore's code is above that of M.
      * They sort before btns because the underscore's code is below that of s.
      */
     public static int btn_no = 2131361917;
     
     public static int btn_yes = 2131361918;

     public static int btns = 2131361919;

     
     public static int cardNext = 2131361924;
     
     public static int cardSave = 2131361925;

     public static int cardView = 2131361926;
     
     /**
      * cardView10 takes 2131361927, right after cardView, while cardView2 takes 2131361932 and
      * cardView9 comes last at 2131361933, because the suffixes are compared as text.
      */
     public static int cardView10 = 2131361927;

     public static int cardView11 = 2131361928;

     public static int cardView12 = 2131361929;

     public static int cardView13 = 2131361930;

     public static int cardView14 = 2131361931;

     public static int cardView2 = 2131361932;

     public static int cardView9 = 2131361933;

     /**
      * cat_title sorts before categoryName because the underscore's code is below that of e,
      * giving it 2131361935 against 2131361936.
      */
     public static int cat_title = 2131361935;

     public static int categoryName = 2131361936;

     public static int categoryViewRoot = 2131361937;

     public static int closeSearch = 2131361955;

     /**
      * color1 to color6 here hold 2131361958 to 2131361963, unlike the same-named ResColor fields
      * at 2131099748 to 2131099753, so the qualifier decides which number is read.
      */
     public static int color1 = 2131361958;
     
     public static int color2 = 2131361959;
     
     public static int color3 = 2131361960;

     public static int color4 = 2131361961;

     public static int color5 = 2131361962;

     public static int color6 = 2131361963;

     public static int colorPicker = 2131361964;

     
     
     public static int conCut = 2131361969;
     
     public static int conDraw = 2131361970;

     public static int conHome = 2131361971;

     public static int conLifeTime = 2131361972;
     
     public static int conMonthly = 2131361973;

     public static int conSave = 2131361974;

     public static int conShare = 2131361975;
     
     public static int conYearly = 2131361976;


     /**
      * consAddText takes 2131361978 after conYearly's 2131361976, since the s of cons sorts after
      * the uppercase letters that follow con in the names above.
      */
     public static int consAddText = 2131361978;

     public static int consColor = 2131361979;

     public static int consControl = 2131361980;

     public static int consCutFile = 2131361981;

     public static int consFont = 2131361982;

     public static int consOpacity = 2131361983;

     public static int consRotation = 2131361984;

     public static int consSize = 2131361985;

     public static int consSpace = 2131361986;

     public static int consSticker = 2131361987;

     public static int consSublimation = 2131361988;

     public static int constraintLayout = 2131361990;
      
     /**
      * constraintLayout12 holds 2131361991, between constraintLayout and constraintLayout2, by the
      * same text comparison of suffixes.
      */
     public static int constraintLayout12 = 2131361991;

     public static int constraintLayout2 = 2131361992;

     public static int constraintLayout3 = 2131361993;

     public static int constraintLayout4 = 2131361994;

     public static int constraintLayout5 = 2131361995;

     public static int constraintLayout6 = 2131361996;

     public static int constraintLayout7 = 2131361997;

     public static int constraintLayout8 = 2131361998;

     public static int constraintLayout9 = 2131361999;



     public static int defaultCard = 2131362018;


     public static int dialogLoader = 2131362027;

     public static int dialogRoot = 2131362028;


    public static int doneToolBar = 2131362037;

    /**
     * Holds the value right after doneToolBar's, since its name extends that one.
     */
    public static int doneToolBarClick = 2131362038;



    public static int edtSearchText = 2131362054;



    public static int firstLayout = 2131362069;

    public static int fontCard = 2131362080;

    public static int fontRoot = 2131362081;
    
    public static int fontWorking = 2131362082;


    public static int fourLayout = 2131362084;



    public static int goPro = 2131362095;


    public static int googleNoti = 2131362097;


    /**
     * guideline14 (2131362103) comes before guideline3 (2131362104) because 1 sorts before 3.
     */
    public static int guideline14 = 2131362103;

    public static int guideline3 = 2131362104;

    public static int guideline4 = 2131362105;

    public static int guideline5 = 2131362106;


    public static int horizontalScrollView = 2131362112;



    /**
     * The 26 fields from imageView to imageView9 take every value from 2131362121 to 2131362146
     * without a gap, ordered as text, so imageView2 (2131362131) follows imageView19.
     */
    public static int imageView = 2131362121;
    public static int imageView10 = 2131362122;

    public static int imageView11 = 2131362123;

    public static int imageView12 = 2131362124;

    public static int imageView13 = 2131362125;

    public static int imageView14 = 2131362126;

    public static int imageView15 = 2131362127;

    public static int imageView16 = 2131362128;

    /**
     * imageView18 follows imageView16 by one value, going from 2131362128 to 2131362129, so the
     * suffix cannot be used to compute the value.
     */
    public static int imageView18 = 2131362129;

    public static int imageView19 = 2131362130;

    public static int imageView2 = 2131362131;
        
     public static int imageView20 = 2131362132;

     public static int imageView21 = 2131362133;

     public static int imageView22 = 2131362134;

     public static int imageView23 = 2131362135;

     public static int imageView24 = 2131362136;
     
     public static int imageView25 = 2131362137;

     public static int imageView3 = 2131362138;

     public static int imageView4 = 2131362139;
     
     public static int imageView5 = 2131362140;

     /**
      * imageView55 sits between imageView5 and imageView6 in value, as imageView62 sits between
      * imageView6 and imageView7.
      */
     public static int imageView55 = 2131362141;

     public static int imageView6 = 2131362142;

     public static int imageView62 = 2131362143;

     public static int imageView7 = 2131362144;

     public static int imageView8 = 2131362145;
     
     public static int imageView9 = 2131362146;

     public static int image_item = 2131362147;

     public static int imgBack = 2131362148;

     public static int imgFont = 2131362149;

     public static int imgLifeTime = 2131362150;

     public static int imgMono = 2131362151;
     
     public static int imgMonthly = 2131362152;

     public static int imgRedo = 2131362153;


    public static int imgReset = 2131362154;
    
    public static int imgUndo = 2131362155;
    
    public static int imgYearly = 2131362156;


    public static int installFont = 2131362161;

    public static int itemFontCard = 2131362165;
    
    public static int itemImageView = 2131362166;

    public static int item_recycler = 2131362167;

    public static int linRootWeekly = 2131362177;

    public static int loackIcon = 2131362183;

    public static int lowerCard = 2131362184;


    /**
     * mainAni through mainRoot hold 2131362186 to 2131362189, after which monoCard jumps to
     * 2131362219.
     */
    public static int mainAni = 2131362186;
    
    public static int mainBottomControlRoot = 2131362187;
    
    public static int mainRecycler = 2131362188;
    
    public static int mainRoot = 2131362189;

    public static int monoCard = 2131362219;
    
    public static int monoText = 2131362220;

    public static int nextIcon = 2131362263;

    public static int parentView = 2131362284;

    public static int placeHolder = 2131362292;

    public static int preViewImg = 2131362296;
    
    /**
     * progressBar and progress_bar are separate fields with separate values, 2131362298 and
     * 2131362299, because an uppercase B sorts before the underscore.
     */
    public static int progressBar = 2131362298;

    public static int progress_bar = 2131362299;

    public static int reFont = 2131362304;
    
    public static int reMono = 2131362305;
    
    public static int reTemplateTemplate = 2131362306;

    /**
     * re_main (2131362307) follows reTemplateTemplate and precedes recycler (2131362311), since
     * the underscore sorts after uppercase and before lowercase letters.
     */
    public static int re_main = 2131362307;

    public static int recycler = 2131362311;

    public static int relativeLayout = 2131362312;


    /**
     * rootBar, rootSubscription and root_layout_sticker take 2131362318, 2131362319 and 2131362320
     * in that order.
     */
    public static int rootBar = 2131362318;
    public static int rootSubscription = 2131362319;

    public static int root_layout_sticker = 2131362320;


     public static int savingWinRoot = 2131362327;

     public static int secondLayout = 2131362360;


     public static int seeAll = 2131362361;

     public static int seeBarLetterSpace = 2131362362;

     public static int seeBarOpacity = 2131362363;

     public static int seeBarRotation = 2131362364;

     public static int seeBarSize = 2131362365;

     /**
      * seekBar (2131362366) is distinct from the four seeBar fields just above it, which hold
      * 2131362362 to 2131362365.
      */
     public static int seekBar = 2131362366;



     /**
      * startTrialRoot and startTrialString hold 2131362403 and 2131362404, after a jump from
      * seekBar's 2131362366.
      */
     public static int startTrialRoot = 2131362403;

     public static int startTrialString = 2131362404;


     public static int stickerBottomControlRoot = 2131362408;

     public static int stickerSizeRoot = 2131362409;

     public static int stickerWorking = 2131362410;


     public static int tabLay = 2131362416;

     public static int tabLayout = 2131362417;

     public static int textColorRoot = 2131362434;

     public static int textControlRoot = 2131362435;

     /**
      * textFontRoot takes 2131362437 after textControlRoot's 2131362435, so even this run of
      * similar names has a gap.
      */
     public static int textFontRoot = 2131362437;

     public static int textOpacityRoot = 2131362438;

     public static int textRotationRoot = 2131362439;

     public static int textSizeRoot = 2131362440;

     public static int textSpaceRoot = 2131362441;

     public static int textTitle = 2131362445;

     /**
      * The 33 fields from textView to textView9 take every value from 2131362447 to 2131362479 in
      * text order; for example textView19 is 2131362457 and textView2 is 2131362458.
      */
     public static int textView = 2131362447;

     public static int textView10 = 2131362448;

     public static int textView11 = 2131362449;

     public static int textView12 = 2131362450;

     public static int textView13 = 2131362451;

     public static int textView14 = 2131362452;

     public static int textView15 = 2131362453;

     public static int textView16 = 2131362454;

     public static int textView17 = 2131362455;

     public static int textView18 = 2131362456;

     public static int textView19 = 2131362457;

     public static int textView2 = 2131362458;

     public static int textView20 = 2131362459;

     public static int textView21 = 2131362460;

     public static int textView22 = 2131362461;

     public static int textView23 = 2131362462;

     public static int textView24 = 2131362463;

     public static int textView25 = 2131362464;

     public static int textView26 = 2131362465;

     public static int textView27 = 2131362466;

     public static int textView28 = 2131362467;

     public static int textView29 = 2131362468;

     public static int textView3 = 2131362469;

     public static int textView30 = 2131362470;

     public static int textView31 = 2131362471;

     public static int textView32 = 2131362472;

    public static int textView4 = 2131362473;
    public static int textView5 = 2131362474;
    /**
     * textView525 holds 2131362475, between textView5 and textView6, like imageView55 above.
     */
    public static int textView525 = 2131362475;
    public static int textView6 = 2131362476;

    public static int textView7 = 2131362477;

    public static int textView8 = 2131362478;

    public static int textView9 = 2131362479;


    public static int thirdLayout = 2131362489;


    /**
     * tooBar and toolBar are separate fields with the adjacent values 2131362496 and 2131362497.
     */
    public static int tooBar = 2131362496;
    
    public static int toolBar = 2131362497;

    public static int toolBarRoot = 2131362498;
    
    public static int toolBarTitle = 2131362499;

    public static int topBanner = 2131362501;

    /**
     * topbar_background (2131362503) sorts after topBanner (2131362501) because uppercase B sorts
     * before lowercase b.
     */
    public static int topbar_background = 2131362503;

    /**
     * The 29 fields from tvBasic to tvYearly take every value from 2131362513 to 2131362541
     * without a gap.
     */
    public static int tvBasic = 2131362513;

    public static int tvCategoryName = 2131362514;

    public static int tvCharge = 2131362515;

    public static int tvCon = 2131362516;

    public static int tvDefault = 2131362517;

    public static int tvDelete = 2131362518;

    public static int tvDiamond = 2131362519;

    public static int tvDuplicate = 2131362520;

    public static int tvEndOfTrial = 2131362521;

    public static int tvFlipHorizintal = 2131362522;

    public static int tvFlipVertical = 2131362523;

    public static int tvFontName = 2131362524;

    public static int tvFontText = 2131362525;

    public static int tvGolden = 2131362526;

    public static int tvImageFont = 2131362527;

    public static int tvLifeTime = 2131362528;

    public static int tvLower = 2131362529;

    public static int tvMono = 2131362530;

    public static int tvMonthly = 2131362531;

    public static int tvMonthlyTrial = 2131362532;

    public static int tvPerLifeTime = 2131362533;

    public static int tvPerMonthly = 2131362534;

    public static int tvPerYear = 2131362535;

    public static int tvSeekSize = 2131362536;

    public static int tvSkip = 2131362537;

    public static int tvTrial = 2131362538;

    public static int tvUpdateText = 2131362539;

    public static int tvUper = 2131362540;

    public static int tvYearly = 2131362541;


    public static int upperCard = 2131362546;


    public static int view = 2131362549;

    public static int view2 = 2131362550;

    public static int view3 = 2131362551;

    public static int view4 = 2131362552;

    public static int view5 = 2131362553;

    /**
     * viewPage holds the largest value in this class, after view to view5 at 2131362549 to
     * 2131362553.
     */
    public static int viewPage = 2131362554;

}
