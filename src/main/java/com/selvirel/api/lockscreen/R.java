package com.selvirel.api.lockscreen;

public final class R {
    private R() {
    }

    public static final class animator {
        private animator() {
        }
    }

    public static final class anim {
        private anim() {
        }
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class bool {
        private bool() {
        }
    }

    public static final class color {
        private color() {
        }
    }

    public static final class dimen {
        private dimen() {
        }
    }

    public static final class drawable {
        private drawable() {
        }
    }

    public static final class id {
        private id() {
        }
    }

    public static final class integer {
        private integer() {
        }
    }

    public static final class layout {
        private layout() {
        }
    }

    public static final class string {
        private string() {
        }
    }

    public static final class style {
        private style() {
        }
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] ActionBar = {
                2130968649, 2130968652, 2130968653, 2130968876, 2130968877, 
                2130968878, 2130968879, 2130968880, 2130968881, 2130968897, 
                2130968902, 2130968903, 2130968916, 2130968968, 2130968969, 
                2130968973, 2130968974, 2130968975, 2130968988, 2130968996, 
                2130969105, 2130969151, 2130969185, 2130969195, 2130969196, 
                2130969383, 2130969386, 2130969438, 2130969449
        };
        public static final int[] ActionBarLayout = {
                16842931
        };
        public static final int[] ActionMenuItemView = {
                16843071
        };
        public static final int[] ActionMode = {
                2130968649, 2130968652, 2130968855, 2130968968, 2130969386, 
                2130969449
        };
        public static final int[] ActivityChooserView = {
                2130968921, 2130968989
        };
        public static final int[] AlertDialog = {
                16842994, 2130968821, 2130968822, 2130969096, 2130969097, 
                2130969140, 2130969283, 2130969284
        };
        public static final int[] AppBarLayout = {
                16842964, 16843919, 16844096, 2130968916, 2130968922
        };
        public static final int[] AppBarLayoutStates = {
                2130969369, 2130969370
        };
        public static final int[] AppBarLayout_Layout = {
                2130969084, 2130969085
        };
        public static final int[] AppCompatImageView = {
                16843033, 2130969295, 2130969433, 2130969434
        };
        public static final int[] AppCompatSeekBar = {
                16843074, 2130969428, 2130969429, 2130969430
        };
        public static final int[] AppCompatTextHelper = {
                16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 
                16843667
        };
        public static final int[] AppCompatTextView = {
                16842804, 2130968635, 2130968636, 2130968637, 2130968638, 
                2130968639, 2130968946, 2130969410
        };
        public static final int[] AppCompatTheme = {
                16842839, 16842926, 2130968576, 2130968577, 2130968578, 
                2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 
                2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 
                2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 
                2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 
                2130968605, 2130968606, 2130968609, 2130968614, 2130968615, 
                2130968616, 2130968617, 2130968634, 2130968805, 2130968815, 
                2130968816, 2130968817, 2130968818, 2130968819, 2130968823, 
                2130968824, 2130968839, 2130968840, 2130968861, 2130968862, 
                2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 
                2130968868, 2130968869, 2130968870, 2130968888, 2130968900, 
                2130968901, 2130968904, 2130968906, 2130968910, 2130968911, 
                2130968912, 2130968913, 2130968914, 2130968973, 2130968985, 
                2130969094, 2130969095, 2130969098, 2130969099, 2130969100, 
                2130969101, 2130969102, 2130969103, 2130969104, 2130969164, 
                2130969165, 2130969166, 2130969184, 2130969186, 2130969204, 
                2130969205, 2130969206, 2130969207, 2130969250, 2130969252, 
                2130969253, 2130969254, 2130969287, 2130969288, 2130969391, 
                2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 
                2130969416, 2130969417, 2130969418, 2130969419, 2130969421, 
                2130969461, 2130969462, 2130969463, 2130969464, 2130969479, 
                2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 
                2130969512, 2130969513, 2130969514, 2130969515, 2130969516
        };
        public static final int[] BottomNavigationView = {
                2130968916, 2130968994, 2130968995, 2130968998, 2130969133
        };
        public static final int[] BottomSheetBehavior_Layout = {
                2130968661, 2130968663, 2130968664
        };
        public static final int[] ButtonBarLayout = {
                2130968618
        };
        public static final int[] CollapsingToolbarLayout = {
                2130968858, 2130968859, 2130968887, 2130968923, 2130968924, 
                2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 
                2130969246, 2130969247, 2130969372, 2130969438, 2130969439, 
                2130969460
        };
        public static final int[] CollapsingToolbarLayout_Layout = {
                2130969029, 2130969030
        };
        public static final int[] ColorStateListItem = {
                16843173, 16843551, 2130968619
        };
        public static final int[] CompoundButton = {
                16843015, 2130968825, 2130968826
        };
        public static final int[] CoordinatorLayout = {
                2130968999, 2130969371
        };
        public static final int[] CoordinatorLayout_Layout = {
                16842931, 2130969026, 2130969027, 2130969028, 2130969072, 
                2130969081, 2130969082
        };
        public static final int[] DesignTheme = {
                2130968809, 2130968810, 2130969420
        };
        public static final int[] DrawerArrowToggle = {
                2130968625, 2130968629, 2130968657, 2130968860, 2130968908, 
                2130968961, 2130969286, 2130969424
        };
        public static final int[] FloatingActionButton = {
                2130968654, 2130968655, 2130968804, 2130968916, 2130968931, 
                2130968932, 2130969191, 2130969218, 2130969476
        };
        public static final int[] FloatingActionButton_Behavior_Layout = {
                2130968660
        };
        public static final int[] FontFamily = {
                2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 
                2130968952
        };
        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095, 2130968945, 2130968953, 2130968954
        };
        public static final int[] ForegroundLinearLayout = {
                16843017, 16843264, 2130968955
        };
        public static final int[] LinearLayoutCompat = {
                16842927, 16842948, 16843046, 16843047, 16843048, 2130968903, 
                2130968905, 2130969132, 2130969281
        };
        public static final int[] LinearLayoutCompat_Layout = {
                16842931, 16842996, 16842997, 16843137
        };
        public static final int[] ListPopupWindow = {
                16843436, 16843437
        };
        public static final int[] MenuGroup = {
                16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };
        public static final int[] MenuItem = {
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 
                16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 
                16843375, 2130968589, 2130968607, 2130968608, 2130968620, 
                2130968875, 2130968980, 2130968981, 2130969153, 2130969280, 
                2130969465
        };
        public static final int[] MenuView = {
                16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 
                16843057, 2130969188, 2130969380
        };
        public static final int[] NavigationView = {
                16842964, 16842973, 16843039, 2130968916, 2130968967, 
                2130968994, 2130968995, 2130968997, 2130968998, 2130969133
        };
        public static final int[] PopupWindow = {
                16843126, 16843465, 2130969158
        };
        public static final int[] PopupWindowBackgroundState = {
                2130969368
        };
        public static final int[] RecycleListView = {
                2130969160, 2130969163
        };
        public static final int[] RecyclerView = {
                16842948, 16842993, 2130968936, 2130968937, 2130968938, 
                2130968939, 2130968940, 2130969024, 2130969212, 2130969285, 
                2130969366
        };
        public static final int[] ScrimInsetsFrameLayout = {
                2130968990
        };
        public static final int[] ScrollingViewBehavior_Layout = {
                2130968662
        };
        public static final int[] SearchView = {
                16842970, 16843039, 16843296, 16843364, 2130968854, 2130968871, 
                2130968898, 2130968962, 2130968982, 2130969023, 2130969202, 
                2130969203, 2130969248, 2130969249, 2130969382, 2130969388,
                2130969480
        };
        public static final int[] SnackbarLayout = {
                16843039, 2130968916, 2130969130
        };
        public static final int[] Spinner = {
                16842930, 16843126, 16843131, 16843362, 2130969185
        };
        public static final int[] SwitchCompat = {
                16843044, 16843045, 16843074, 2130969282, 2130969289, 
                2130969389, 2130969390, 2130969392, 2130969425, 2130969426, 
                2130969427, 2130969470, 2130969471, 2130969472
        };
        public static final int[] TabItem = {
                16842754, 16842994, 16843087
        };
        public static final int[] TabLayout = {
                2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 
                2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 
                2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 
                2130969408
        };
        public static final int[] TextAppearance = {
                16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 
                16843105, 16843106, 16843107, 16843108, 16843692, 2130968946, 
                2130969410
        };
        public static final int[] TextInputLayout = {
                16842906, 16843088, 2130968891, 2130968892, 2130968893, 
                2130968894, 2130968919, 2130968920, 2130968970, 2130968971, 
                2130968972, 2130969169, 2130969170, 2130969171, 2130969172, 
                2130969173
        };
        public static final int[] Toolbar = {
                16842927, 16843072, 2130968820, 2130968856, 2130968857, 
                2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 
                2130968881, 2130969105, 2130969106, 2130969131, 2130969149, 
                2130969150, 2130969185, 2130969383, 2130969384, 2130969385, 
                2130969438, 2130969440, 2130969441, 2130969442, 2130969443, 
                2130969444, 2130969445, 2130969447, 2130969448
        };
        public static final int[] View = {
                16842752, 16842970, 2130969161, 2130969162, 2130969423
        };
        public static final int[] ViewBackgroundHelper = {
                16842964, 2130968654, 2130968655
        };
        public static final int[] ViewStubCompat = {
                16842960, 16842994, 16842995
        };
    }
}
