package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int cardBackgroundColor = 0x7f040126;
        public static final int cardCornerRadius = 0x7f040127;
        public static final int cardElevation = 0x7f040128;
        public static final int cardMaxElevation = 0x7f04012a;
        public static final int cardPreventCornerOverlap = 0x7f04012b;
        public static final int cardUseCompatPadding = 0x7f04012c;
        public static final int cardViewStyle = 0x7f04012d;
        public static final int contentPadding = 0x7f04018e;
        public static final int contentPaddingBottom = 0x7f04018f;
        public static final int contentPaddingLeft = 0x7f040190;
        public static final int contentPaddingRight = 0x7f040191;
        public static final int contentPaddingTop = 0x7f040192;

        private attr() {}
    }

    public static final class color {
        public static final int cardview_dark_background        = 0x7f06005e;
        public static final int cardview_light_background       = 0x7f06005f;
        public static final int cardview_shadow_end_color       = 0x7f060060;
        public static final int cardview_shadow_start_color     = 0x7f060061;

        private color() {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow    = 0x7f070057;
        public static final int cardview_default_elevation      = 0x7f070058;
        public static final int cardview_default_radius         = 0x7f070059;

        private dimen() {}
    }

    public static final class style {
        public static final int Base_CardView                   = 0x7f12000f;
        public static final int CardView                        = 0x7f1200e6;
        public static final int CardView_Dark                   = 0x7f1200e7;
        public static final int CardView_Light                  = 0x7f1200e8;

        private style() {}
    }

    public static final class styleable {
        public static final int[] CardView = {
                android.R.attr.minWidth,
                android.R.attr.minHeight,
                R.attr.cardBackgroundColor,
                R.attr.cardCornerRadius,
                R.attr.cardElevation,
                R.attr.cardMaxElevation,
                R.attr.cardPreventCornerOverlap,
                R.attr.cardUseCompatPadding,
                R.attr.contentPadding,
                R.attr.contentPaddingBottom,
                R.attr.contentPaddingLeft,
                R.attr.contentPaddingRight,
                R.attr.contentPaddingTop
        };
        /**
         * This symbol is the offset where the {@link androidx.cardview.R.attr#minWidth}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_android_minWidth   = 0;
        /**
         * This symbol is the offset where the {@link androidx.cardview.R.attr#minHeight}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_android_minHeight  = 1;
        /**
         * This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardBackgroundColor    = 2;
        /**
         * This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardCornerRadius   = 3;
        /**
         * This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardElevation  = 4;
        /**
         * This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardMaxElevation   = 5;
        /**
         * This symbol is the offset where the {@link androidx.cardview.R.attr#cardPreventCornerOverlap}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardPreventCornerOverlap   = 6;
        /**
         * This symbol is the offset where the {@link androidx.cardview.R.attr#cardUseCompatPadding}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardUseCompatPadding   = 7;
        /**
         * This symbol is the offset where the {@link androidx.cardview.R.attr#contentPadding}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPadding = 8;
        /**
         * This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingBottom}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingBottom   = 9;
        /**
         * This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingLeft}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingLeft = 10;
        /**
         * This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingRight}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingRight = 11;
        /**
         * This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingTop}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingTop  = 12;

        private styleable() {}
    }
}
