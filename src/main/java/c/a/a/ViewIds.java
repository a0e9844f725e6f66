/*
 * Holds integer view ids as public static final fields, in a class with no methods. Most are
 * compile-time constants that callers copy when compiled, and reading one of them never runs this
 * class's static initializer. The md_ fields without an initializer are the exception: their
 * numbers come from the static block at the end, so code reading them loads and initializes this
 * class first. For example, a switch may use ALT as a case label but not md_root.
 */
package c.a.a;

// View id constants.
public final class ViewIds {
    /**
     * Values rise in the order the fields are listed, upper-case names first, with gaps between
     * some neighbours. For example, ALT is 2131165184 and CTRL is 2131165185, but FUNCTION jumps
     * to 2131165188. Every value must stay distinct, because a lookup by view id cannot tell two
     * equal ids apart.
     */
    public static final int ALT = 2131165184;
    public static final int CTRL = 2131165185;
    public static final int FUNCTION = 2131165188;
    public static final int META = 2131165189;
    public static final int SHIFT = 2131165190;
    /**
     * SYM, 2131165191, is the last upper-case id; the lower-case list resumes at action0, 35
     * higher.
     */
    public static final int SYM = 2131165191;
    /**
     * Fields with an initializer are compile-time constants. javac copies their numbers into every
     * class that reads them, so a changed value only takes effect in callers that are recompiled
     * too. Such fields may also serve as switch case labels.
     */
    public static final int action0 = 2131165226;
    /**
     * action_bar through action_text run from 2131165227 to 2131165243, each one above the last,
     * with no gaps.
     */
    public static final int action_bar = 2131165227;
    public static final int action_bar_activity_content = 2131165228;
    public static final int action_bar_container = 2131165229;
    public static final int action_bar_root = 2131165230;
    public static final int action_bar_spinner = 2131165231;
    public static final int action_bar_subtitle = 2131165232;
    public static final int action_bar_title = 2131165233;
    public static final int action_container = 2131165234;
    public static final int action_context_bar = 2131165235;
    public static final int action_divider = 2131165236;
    public static final int action_image = 2131165237;
    public static final int action_menu_divider = 2131165238;
    public static final int action_menu_presenter = 2131165239;
    public static final int action_mode_bar = 2131165240;
    public static final int action_mode_bar_stub = 2131165241;
    public static final int action_mode_close_button = 2131165242;
    public static final int action_text = 2131165243;
    public static final int actions = 2131165244;
    public static final int activity_chooser_view_content = 2131165245;
    /**
     * add, 2131165247, skips 2131165246, a value between activity_chooser_view_content and add
     * that no field here holds.
     */
    public static final int add = 2131165247;
    public static final int alertTitle = 2131165248;
    public static final int always = 2131165250;
    public static final int async = 2131165252;
    public static final int beginning = 2131165256;
    public static final int blocking = 2131165257;
    public static final int bottom = 2131165258;
    /**
     * buttonPanel jumps 12 past bottom, from 2131165258 to 2131165270, the widest gap in the
     * lower-case run.
     */
    public static final int buttonPanel = 2131165270;
    public static final int cancel_action = 2131165273;
    public static final int center = 2131165274;
    public static final int checkbox = 2131165278;
    public static final int chronometer = 2131165280;
    public static final int circular = 2131165282;
    public static final int collapseActionView = 2131165286;
    public static final int contentPanel = 2131165289;
    public static final int custom = 2131165290;
    public static final int customPanel = 2131165291;
    public static final int decor_content_parent = 2131165293;
    public static final int default_activity_button = 2131165294;
    public static final int disableHome = 2131165298;
    public static final int dynamic = 2131165300;
    public static final int edit_query = 2131165301;
    public static final int end = 2131165302;
    public static final int end_padder = 2131165304;
    public static final int expand_activities_button = 2131165305;
    public static final int expanded_menu = 2131165307;
    public static final int forever = 2131165313;
    public static final int home = 2131165318;
    public static final int homeAsUp = 2131165319;
    public static final int horizontal = 2131165320;
    public static final int icon = 2131165321;
    public static final int icon_group = 2131165322;
    public static final int ifRoom = 2131165323;
    public static final int image = 2131165324;
    public static final int info = 2131165330;
    public static final int italic = 2131165332;
    public static final int item_touch_helper_previous_elevation = 2131165333;
    public static final int line1 = 2131165338;
    /**
     * line3 follows line1 directly, 2131165338 then 2131165339; no integer lies between them, so a
     * field listed between the two could not keep both the rising order and distinct values.
     */
    public static final int line3 = 2131165339;
    public static final int listMode = 2131165341;
    /**
     * list_item, 2131165342, is the last value before the md_ group, which starts three higher at
     * 2131165345.
     */
    public static final int list_item = 2131165342;
    /**
     * The md_ fields without an initializer get their values in the static block below. That makes
     * them ordinary static finals rather than constants. They cannot be switch case labels, they
     * are read at run time, and the first read runs this class's static initializer.
     */
    public static final int md_buttonDefaultNegative;
    /**
     * Because these are read at run time, a new value here reaches callers once this class alone
     * is recompiled, unlike the inline fields around them.
     */
    public static final int md_buttonDefaultNeutral;
    public static final int md_buttonDefaultPositive;
    public static final int md_content;
    /**
     * md_contentListViewFrame and md_contentScrollView are still initialized inline, so they stay
     * compile-time constants while their md_ neighbours do not.
     */
    public static final int md_contentListViewFrame = 2131165349;
    /**
     * md_contentRecyclerView gets 2131165350 in the static block, between its inline neighbours
     * 2131165349 and 2131165351.
     */
    public static final int md_contentRecyclerView;
    public static final int md_contentScrollView = 2131165351;
    public static final int md_control;
    public static final int md_customViewFrame;
    public static final int md_icon;
    public static final int md_label;
    public static final int md_minMax;
    public static final int md_promptCheckbox;
    public static final int md_root;
    public static final int md_title;
    public static final int md_titleFrame;
    /**
     * media_actions, 2131165361, comes right after md_titleFrame's 2131165360, so listing order
     * and value order agree across the md_ group even though its values are set later.
     */
    public static final int media_actions = 2131165361;
    public static final int message = 2131165362;
    public static final int middle = 2131165364;
    public static final int multiply = 2131165365;
    public static final int never = 2131165367;
    public static final int none = 2131165368;
    public static final int normal = 2131165369;
    public static final int notification_background = 2131165370;
    public static final int notification_main_column = 2131165371;
    public static final int notification_main_column_container = 2131165372;
    public static final int parentPanel = 2131165377;
    public static final int progress_circular = 2131165383;
    public static final int progress_horizontal = 2131165384;
    public static final int radio = 2131165385;
    public static final int right_icon = 2131165391;
    public static final int right_side = 2131165392;
    public static final int screen = 2131165393;
    public static final int scrollIndicatorDown = 2131165394;
    public static final int scrollIndicatorUp = 2131165395;
    public static final int scrollView = 2131165396;
    public static final int search_badge = 2131165397;
    public static final int search_bar = 2131165398;
    public static final int search_button = 2131165399;
    public static final int search_close_btn = 2131165400;
    public static final int search_edit_frame = 2131165401;
    public static final int search_go_btn = 2131165402;
    public static final int search_mag_icon = 2131165403;
    public static final int search_plate = 2131165404;
    public static final int search_src_text = 2131165405;
    public static final int search_voice_btn = 2131165406;
    public static final int select_dialog_listview = 2131165407;
    public static final int shortcut = 2131165409;
    public static final int showCustom = 2131165410;
    public static final int showHome = 2131165411;
    public static final int showTitle = 2131165412;
    public static final int spacer = 2131165417;
    public static final int split_action_bar = 2131165418;
    public static final int src_atop = 2131165421;
    public static final int src_in = 2131165422;
    public static final int src_over = 2131165423;
    public static final int start = 2131165425;
    public static final int status_bar_latest_event_content = 2131165426;
    public static final int submenuarrow = 2131165427;
    public static final int submit_area = 2131165428;
    public static final int tabMode = 2131165429;
    public static final int tag_transition_group = 2131165435;
    public static final int text = 2131165438;
    public static final int text2 = 2131165439;
    public static final int textSpacerNoButtons = 2131165440;
    public static final int textSpacerNoTitle = 2131165441;
    public static final int time = 2131165445;
    public static final int title = 2131165446;
    public static final int titleDividerNoCustom = 2131165448;
    public static final int title_template = 2131165449;
    public static final int top = 2131165453;
    public static final int topPanel = 2131165454;
    public static final int uniform = 2131165458;
    public static final int up = 2131165459;
    public static final int useLogo = 2131165460;
    public static final int withText = 2131165462;
    /**
     * wrap_content is the last and largest id, 2131165464, which leaves 16318183 below
     * Integer.MAX_VALUE, 2147483647.
     */
    public static final int wrap_content = 2131165464;

    static {
        // With the two inline md_ fields, these fill 2131165345 through 2131165360 without a gap:
        // 16 values for 16 md_ fields. Each blank final here must be assigned exactly once in this
        // block. Leaving one out or assigning it twice is a compile error.
        md_buttonDefaultNegative = 2131165345;
        // Assignments follow the declaration order, skipping the two inline md_ fields; each value
        // is one above the previous one except where an inline field holds the number in between.
        md_buttonDefaultNeutral = 2131165346;
        md_buttonDefaultPositive = 2131165347;
        md_content = 2131165348;
        md_contentRecyclerView = 2131165350;
        md_control = 2131165352;
        md_customViewFrame = 2131165353;
        md_icon = 2131165354;
        md_label = 2131165355;
        md_minMax = 2131165356;
        md_promptCheckbox = 2131165357;
        md_root = 2131165358;
        // md_title, 2131165359, is read at run time, while the plain title field, 2131165446, is
        // inlined into callers; the two are separate ids.
        md_title = 2131165359;
        md_titleFrame = 2131165360;
    }
}
