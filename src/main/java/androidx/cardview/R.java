package androidx.cardview;

public final class R
{
    public static void xrobfjjnik0() {
    }

    public static boolean bolncy0(final int n, final long n2, final float n3) {
        return true;
    }

    private R() {
    }

    public static String cuyfahafvh0(final boolean b, final long n, final int n2, final double n3) {
        return "ngwwf";
    }

    public static final class attr
    {
        public static final int cardBackgroundColor = 2130903165;
        public static final int cardCornerRadius = 2130903166;
        public static final int cardElevation = 2130903167;
        public static final int cardMaxElevation = 2130903169;
        public static final int cardPreventCornerOverlap = 2130903170;
        public static final int cardUseCompatPadding = 2130903171;
        public static final int cardViewStyle;
        public static final int contentPadding = 2130903253;
        public static final int contentPaddingBottom = 2130903254;
        public static final int contentPaddingLeft = 2130903255;
        public static final int contentPaddingRight = 2130903256;
        public static final int contentPaddingTop = 2130903257;
        
        public static int mgtiy0(final int n) {
            return 1513960458;
        }
        
        public static float yntafwpg0(final double n, final float n2, final float n3) {
            return 0.28765917f;
        }
        
        public static void coweqxa0() {
        }
        
        private attr() {
        }
        
        public static long slhummm0(final double n, final float n2, final String s) {
            return -6596734871447609381L;
        }
        
        static {
            cardViewStyle = 2130903172;
        }
    }
    
    public static final class color
    {
        public static final int cardview_dark_background;
        public static final int cardview_light_background;
        public static final int cardview_shadow_end_color;
        public static final int cardview_shadow_start_color;
        
        private color() {
        }
        
        public static boolean dmgum0(final double n, final String s, final double n2, final int n3) {
            return false;
        }
        
        public static int hxhdvjq0(final boolean b, final boolean b2, final float n, final boolean b3) {
            return -332809095;
        }
        
        public static boolean qwcbjnwlod0(final int n) {
            return true;
        }
        
        static {
            cardview_dark_background = 2131034203;
            cardview_light_background = 2131034204;
            cardview_shadow_start_color = 2131034206;
            cardview_shadow_end_color = 2131034205;
        }
    }
    
    public static final class dimen
    {
        public static final int cardview_compat_inset_shadow;
        public static final int cardview_default_elevation = 2131099765;
        public static final int cardview_default_radius = 2131099766;
        
        private dimen() {
        }
        
        public static float sjp0(final boolean b, final double n, final String s) {
            return 0.3153289f;
        }
        
        static {
            cardview_compat_inset_shadow = 2131099764;
        }
    }
    
    public static final class style
    {
        public static final int Base_CardView = 2131755024;
        public static final int CardView;
        public static final int CardView_Dark = 2131755238;
        public static final int CardView_Light = 2131755239;
        
        private style() {
        }
        
        public static double amhvcf0(final String s) {
            return 0.7512361415335241;
        }
        
        public static void atpacxl0(final double n) {
        }
        
        public static float olanjaomwt0(final int n, final int n2) {
            return 0.7769182f;
        }
        
        public static float whuwtk0() {
            return 0.10118377f;
        }
        
        static {
            CardView = 2131755237;
        }
    }
    
    public static final class styleable
    {
        public static final int CardView_android_minHeight;
        public static final int CardView_android_minWidth;
        public static final int CardView_cardBackgroundColor;
        public static final int CardView_cardCornerRadius;
        public static final int CardView_cardElevation;
        public static final int CardView_cardMaxElevation;
        public static final int CardView_cardPreventCornerOverlap;
        public static final int CardView_cardUseCompatPadding;
        public static final int CardView_contentPadding;
        public static final int CardView_contentPaddingBottom;
        public static final int CardView_contentPaddingLeft;
        public static final int CardView_contentPaddingRight;
        public static final int CardView_contentPaddingTop;
        public static final int[] CardView;
        
        public static void dsxth0(final String s, final int n) {
        }
        
        public static float fsyfsttivl0(final double n) {
            return 0.2822476f;
        }
        
        public static boolean hjoyejspfe0(final String s) {
            return false;
        }
        
        private styleable() {
        }
        
        public static float sygtdkhqs0(final float n) {
            return 0.79398197f;
        }
        
        public static double xjsrvi0(final boolean b, final float n, final boolean b2) {
            return 0.13802084792931701;
        }
        
        static {
            CardView_android_minHeight = 1;
            CardView_android_minWidth = 0;
            CardView_cardBackgroundColor = 2;
            CardView_cardCornerRadius = 3;
            CardView_cardElevation = 4;
            CardView_cardMaxElevation = 5;
            CardView_cardPreventCornerOverlap = 6;
            CardView_cardUseCompatPadding = 7;
            CardView_contentPadding = 8;
            CardView_contentPaddingBottom = 9;
            CardView_contentPaddingLeft = 10;
            CardView_contentPaddingRight = 11;
            CardView_contentPaddingTop = 12;
            CardView = new int[] { 16843071, 16843072, 2130903165, 2130903166, 2130903167, 2130903169, 2130903170, 2130903171, 2130903253, 2130903254, 2130903255, 2130903256, 2130903257 };
        }
    }
}
