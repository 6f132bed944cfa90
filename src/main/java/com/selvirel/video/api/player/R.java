package com.selvirel.video.api.player;

public final class R {
	private R() {
	}

	public static final class anim {
		private anim() {
		}

	}

	public static final class animator {
		private animator() {
		}

	}

	public static final class array {
		private array() {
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

	public static final class mipmap {
		private mipmap() {
		}

	}

	public static final class raw {
		private raw() {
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

		public static final int[] ActionBar;
		public static final int[] ActionBarLayout;
		public static final int[] ActionMenuItemView;
		public static final int[] ActionMode;
		public static final int[] ActivityChooserView;
		public static final int[] AlertDialog;
		public static final int[] AppBarLayout;
		public static final int[] AppBarLayoutStates;
		public static final int[] AppBarLayout_Layout;
		public static final int[] AppCompatImageView;
		public static final int[] AppCompatSeekBar;
		public static final int[] AppCompatTextHelper;
		public static final int[] AppCompatTextView;
		public static final int[] AppCompatTheme;
		public static final int[] AvatarLevelView;
		public static final int[] BatteryChargeBubbleView;
		public static final int[] BottomNavigationView;
		public static final int[] BottomSheetBehavior_Layout;
		public static final int[] BubbleView;
		public static final int[] ButtonBarLayout;
		public static final int[] CardView;
		public static final int[] CircleProgressValue;
		public static final int[] CleanHomeBgView;
		public static final int[] ClickEffect;
		public static final int[] CoinBubbleView;
		public static final int[] CollapsingToolbarLayout;
		public static final int[] CollapsingToolbarLayout_Layout;
		public static final int[] ColorStateListItem;
		public static final int[] CompoundButton;
		public static final int[] ConstraintLayout_Layout;
		public static final int[] ConstraintLayout_placeholder;
		public static final int[] ConstraintSet;
		public static final int[] CoordinatorLayout;
		public static final int[] CoordinatorLayout_Layout;
		public static final int[] CounterView;
		public static final int[] DesignTheme;
		public static final int[] DotView;
		public static final int[] DrawableCenterTextView;
		public static final int[] DrawerArrowToggle;
		public static final int[] FloatingActionButton;
		public static final int[] FloatingActionButton_Behavior_Layout;
		public static final int[] FolderTextView;
		public static final int[] FontFamily;
		public static final int[] FontFamilyFont;
		public static final int[] ForegroundLinearLayout;
		public static final int[] GalleryView;
		public static final int[] GenericDraweeHierarchy;
		public static final int[] GoodsItemView;
		public static final int[] HighLightAnimButton;
		public static final int[] KPSwitchPanelLayout;
		public static final int[] LayoutItemCacheWithLoading;
		public static final int[] LinearConstraintLayout;
		public static final int[] LinearLayoutCompat;
		public static final int[] LinearLayoutCompat_Layout;
		public static final int[] ListPopupWindow;
		public static final int[] MagicTextView;
		public static final int[] MenuGroup;
		public static final int[] MenuItem;
		public static final int[] MenuView;
		public static final int[] MsgView;
		public static final int[] Music;
		public static final int[] NavigationView;
		public static final int[] NumberDanceView;
		public static final int[] PasswordView;
		public static final int[] PersonItemLayout;
		public static final int[] PopupWindow;
		public static final int[] PopupWindowBackgroundState;
		public static final int[] PressedSimpleDraweeView;
		public static final int[] ProgressWheel;
		public static final int[] ReadTimerProgressView;
		public static final int[] RecycleListView;
		public static final int[] RecyclerView;
		public static final int[] Rotate3dAnimation;
		public static final int[] SMSTextView;
		public static final int[] ScanAnimaView;
		public static final int[] ScanProgressBar;
		public static final int[] ScrimInsetsFrameLayout;
		public static final int[] ScrollingViewBehavior_Layout;
		public static final int[] SearchView;
		public static final int[] ShareButton;
		public static final int[] ShimmerFrameLayout;
		public static final int[] ShimmerLinearLayout;
		public static final int[] SimpleDraweeView;
		public static final int[] SnackbarLayout;
		public static final int[] Spinner;
		public static final int[] SwitchCompat;
		public static final int[] TabItem;
		public static final int[] TabLayout;
		public static final int[] TextAppearance;
		public static final int[] TextInputLayout;
		public static final int[] TextWithLoadingView;
		public static final int[] Toolbar;
		public static final int[] TwoLevelHeader;
		public static final int[] VerticalSeekBar;
		public static final int[] View;
		public static final int[] ViewBackgroundHelper;
		public static final int[] ViewStubCompat;
		public static final int[] VoisePlayingIcon;
		public static final int[] WaveView;
		public static final int[] spread_wave;
		static {
			ActionBar = new int[] {
				0x7f040049, 0x7f04004c, 0x7f04004d, 0x7f04012c,
				0x7f04012d, 0x7f04012e, 0x7f04012f, 0x7f040130,
				0x7f040131, 0x7f040141, 0x7f040146, 0x7f040147,
				0x7f040154, 0x7f040188, 0x7f040189, 0x7f04018d,
				0x7f04018e, 0x7f04018f, 0x7f04019c, 0x7f0401a4,
				0x7f040211, 0x7f04023f, 0x7f040261, 0x7f04026b,
				0x7f04026c, 0x7f040327, 0x7f04032a, 0x7f04035e,
				0x7f040369
			};
			ActionBarLayout = new int[] {
				0x10100b3
			};
			ActionMenuItemView = new int[] {
				0x101013f
			};
			ActionMode = new int[] {
				0x7f040049, 0x7f04004c, 0x7f040117, 0x7f040188,
				0x7f04032a, 0x7f040369
			};
			ActivityChooserView = new int[] {
				0x7f040159, 0x7f04019d
			};
			AlertDialog = new int[] {
				0x10100f2, 0x7f0400f5, 0x7f0400f6, 0x7f040208,
				0x7f040209, 0x7f040234, 0x7f0402c3, 0x7f0402c4
			};
			AppBarLayout = new int[] {
				0x10100d4, 0x101048f, 0x1010540, 0x7f040154,
				0x7f04015a
			};
			AppBarLayoutStates = new int[] {
				0x7f040319, 0x7f04031a
			};
			AppBarLayout_Layout = new int[] {
				0x7f0401fc, 0x7f0401fd
			};
			AppCompatImageView = new int[] {
				0x1010119, 0x7f0402cf, 0x7f040359, 0x7f04035a
			};
			AppCompatSeekBar = new int[] {
				0x1010142, 0x7f040354, 0x7f040355, 0x7f040356
			};
			AppCompatTextHelper = new int[] {
				0x1010034, 0x101016d, 0x101016e, 0x101016f,
				0x1010170, 0x1010392, 0x1010393
			};
			AppCompatTextView = new int[] {
				0x1010034, 0x7f04003b, 0x7f04003c, 0x7f04003d,
				0x7f04003e, 0x7f04003f, 0x7f040172, 0x7f040342
			};
			AppCompatTheme = new int[] {
				0x1010057, 0x10100ae, 0x7f040000, 0x7f040001,
				0x7f040002, 0x7f040003, 0x7f040004, 0x7f040005,
				0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009,
				0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000e,
				0x7f04000f, 0x7f040010, 0x7f040011, 0x7f040012,
				0x7f040013, 0x7f040014, 0x7f040015, 0x7f040016,
				0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a,
				0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e,
				0x7f040021, 0x7f040026, 0x7f040027, 0x7f040028,
				0x7f040029, 0x7f04003a, 0x7f0400e5, 0x7f0400ef,
				0x7f0400f0, 0x7f0400f1, 0x7f0400f2, 0x7f0400f3,
				0x7f0400f7, 0x7f0400f8, 0x7f040107, 0x7f040108,
				0x7f04011d, 0x7f04011e, 0x7f04011f, 0x7f040120,
				0x7f040121, 0x7f040122, 0x7f040123, 0x7f040124,
				0x7f040125, 0x7f040126, 0x7f040138, 0x7f040144,
				0x7f040145, 0x7f040148, 0x7f04014a, 0x7f04014e,
				0x7f04014f, 0x7f040150, 0x7f040151, 0x7f040152,
				0x7f04018d, 0x7f040199, 0x7f040206, 0x7f040207,
				0x7f04020a, 0x7f04020b, 0x7f04020c, 0x7f04020d,
				0x7f04020e, 0x7f04020f, 0x7f040210, 0x7f04024c,
				0x7f04024d, 0x7f04024e, 0x7f040260, 0x7f040262,
				0x7f040274, 0x7f040275, 0x7f040276, 0x7f040277,
				0x7f0402a2, 0x7f0402a4, 0x7f0402a5, 0x7f0402a6,
				0x7f0402c7, 0x7f0402c8, 0x7f04032f, 0x7f040343,
				0x7f040344, 0x7f040345, 0x7f040346, 0x7f040347,
				0x7f040348, 0x7f040349, 0x7f04034a, 0x7f04034b,
				0x7f04034d, 0x7f040375, 0x7f040376, 0x7f040377,
				0x7f040378, 0x7f040387, 0x7f0403a3, 0x7f0403a4,
				0x7f0403a5, 0x7f0403a6, 0x7f0403a7, 0x7f0403a8,
				0x7f0403a9, 0x7f0403aa, 0x7f0403ab, 0x7f0403ac
			};
			AvatarLevelView = new int[] {
				0x7f040041, 0x7f040042, 0x7f040043, 0x7f040044,
				0x7f040045, 0x7f040046, 0x7f040047, 0x7f040048,
				0x7f040203, 0x7f040204
			};
			BatteryChargeBubbleView = new int[] {
				0x7f04002f, 0x7f0400ec, 0x7f0400ed, 0x7f0400ee
			};
			BottomNavigationView = new int[] {
				0x7f040154, 0x7f0401a2, 0x7f0401a3, 0x7f0401a6,
				0x7f04022d
			};
			BottomSheetBehavior_Layout = new int[] {
				0x7f040055, 0x7f040057, 0x7f040058
			};
			BubbleView = new int[] {
				0x7f04002d, 0x7f040030, 0x7f040032, 0x7f040033,
				0x7f040034, 0x7f040037, 0x7f0400eb, 0x7f040183,
				0x7f040184, 0x7f040185, 0x7f0401a1, 0x7f0402a8,
				0x7f0402a9, 0x7f0402aa, 0x7f0402ab
			};
			ButtonBarLayout = new int[] {
				0x7f04002a
			};
			CardView = new int[] {
				0x101013f, 0x1010140, 0x7f0400fc, 0x7f0400fd,
				0x7f0400fe, 0x7f0400ff, 0x7f040100, 0x7f040101,
				0x7f040132, 0x7f040133, 0x7f040134, 0x7f040135,
				0x7f040136
			};
			CircleProgressValue = new int[] {
				0x7f04010a, 0x7f04010b, 0x7f040280, 0x7f040281,
				0x7f040320, 0x7f04034e, 0x7f04037d
			};
			CleanHomeBgView = new int[] {
				0x7f040113, 0x7f040114
			};
			ClickEffect = new int[] {
				0x7f040153
			};
			CoinBubbleView = new int[] {
				0x7f040103, 0x7f040104
			};
			CollapsingToolbarLayout = new int[] {
				0x7f04011a, 0x7f04011b, 0x7f040137, 0x7f04015b,
				0x7f04015c, 0x7f04015d, 0x7f04015e, 0x7f04015f,
				0x7f040160, 0x7f040161, 0x7f04029e, 0x7f04029f,
				0x7f04031c, 0x7f04035e, 0x7f04035f, 0x7f040374
			};
			CollapsingToolbarLayout_Layout = new int[] {
				0x7f0401c5, 0x7f0401c6
			};
			ColorStateListItem = new int[] {
				0x10101a5, 0x101031f, 0x7f04002b
			};
			CompoundButton = new int[] {
				0x1010107, 0x7f0400f9, 0x7f0400fa
			};
			ConstraintLayout_Layout = new int[] {
				0x10100c4, 0x101011f, 0x1010120, 0x101013f,
				0x1010140, 0x7f040052, 0x7f040053, 0x7f040105,
				0x7f040128, 0x7f040129, 0x7f0401c7, 0x7f0401c8,
				0x7f0401c9, 0x7f0401ca, 0x7f0401cb, 0x7f0401cc,
				0x7f0401cd, 0x7f0401ce, 0x7f0401cf, 0x7f0401d0,
				0x7f0401d1, 0x7f0401d2, 0x7f0401d3, 0x7f0401d4,
				0x7f0401d5, 0x7f0401d6, 0x7f0401d7, 0x7f0401d8,
				0x7f0401d9, 0x7f0401da, 0x7f0401db, 0x7f0401dc,
				0x7f0401dd, 0x7f0401de, 0x7f0401df, 0x7f0401e0,
				0x7f0401e1, 0x7f0401e2, 0x7f0401e3, 0x7f0401e4,
				0x7f0401e5, 0x7f0401e6, 0x7f0401e7, 0x7f0401e8,
				0x7f0401e9, 0x7f0401ea, 0x7f0401eb, 0x7f0401ec,
				0x7f0401ed, 0x7f0401ee, 0x7f0401ef, 0x7f0401f1,
				0x7f0401f2, 0x7f0401f3, 0x7f0401f4, 0x7f0401f5,
				0x7f0401f6, 0x7f0401f7, 0x7f0401f8, 0x7f0401fb
			};
			ConstraintLayout_placeholder = new int[] {
				0x7f04012a, 0x7f040155
			};
			ConstraintSet = new int[] {
				0x10100c4, 0x10100d0, 0x10100dc, 0x10100f4,
				0x10100f5, 0x10100f7, 0x10100f8, 0x10100f9,
				0x10100fa, 0x101011f, 0x1010120, 0x101013f,
				0x1010140, 0x101031f, 0x1010320, 0x1010321,
				0x1010322, 0x1010323, 0x1010324, 0x1010325,
				0x1010326, 0x1010327, 0x1010328, 0x10103b5,
				0x10103b6, 0x10103fa, 0x1010440, 0x7f040052,
				0x7f040053, 0x7f040105, 0x7f040129, 0x7f0401c7,
				0x7f0401c8, 0x7f0401c9, 0x7f0401ca, 0x7f0401cb,
				0x7f0401cc, 0x7f0401cd, 0x7f0401ce, 0x7f0401cf,
				0x7f0401d0, 0x7f0401d1, 0x7f0401d2, 0x7f0401d3,
				0x7f0401d4, 0x7f0401d5, 0x7f0401d6, 0x7f0401d7,
				0x7f0401d8, 0x7f0401d9, 0x7f0401da, 0x7f0401db,
				0x7f0401dc, 0x7f0401dd, 0x7f0401de, 0x7f0401df,
				0x7f0401e0, 0x7f0401e1, 0x7f0401e2, 0x7f0401e3,
				0x7f0401e4, 0x7f0401e5, 0x7f0401e6, 0x7f0401e7,
				0x7f0401e8, 0x7f0401e9, 0x7f0401ea, 0x7f0401eb,
				0x7f0401ec, 0x7f0401ed, 0x7f0401ee, 0x7f0401ef,
				0x7f0401f1, 0x7f0401f2, 0x7f0401f3, 0x7f0401f4,
				0x7f0401f5, 0x7f0401f6, 0x7f0401f7, 0x7f0401f8
			};
			CoordinatorLayout = new int[] {
				0x7f0401a7, 0x7f04031b
			};
			CoordinatorLayout_Layout = new int[] {
				0x10100b3, 0x7f0401c2, 0x7f0401c3, 0x7f0401c4,
				0x7f0401f0, 0x7f0401f9, 0x7f0401fa
			};
			CounterView = new int[] {
				0x101014f, 0x7f040040, 0x7f040156, 0x7f04017d,
				0x7f04019b, 0x7f040263, 0x7f040317, 0x7f04032b,
				0x7f040358, 0x7f040381
			};
			DesignTheme = new int[] {
				0x7f0400e9, 0x7f0400ea, 0x7f04034c
			};
			DotView = new int[] {
				0x7f04014b
			};
			DrawableCenterTextView = new int[] {
				0x7f0400e6, 0x7f0400e7, 0x7f0400e8, 0x7f040200,
				0x7f040201, 0x7f040202, 0x7f04027d, 0x7f04027e,
				0x7f04027f, 0x7f04037a, 0x7f04037b, 0x7f04037c
			};
			DrawerArrowToggle = new int[] {
				0x7f040031, 0x7f040035, 0x7f040051, 0x7f04011c,
				0x7f04014c, 0x7f040181, 0x7f0402c6, 0x7f040350
			};
			FloatingActionButton = new int[] {
				0x7f04004e, 0x7f04004f, 0x7f0400e4, 0x7f040154,
				0x7f040163, 0x7f040164, 0x7f040267, 0x7f040282,
				0x7f040384
			};
			FloatingActionButton_Behavior_Layout = new int[] {
				0x7f040054
			};
			FolderTextView = new int[] {
				0x7f0400fb, 0x7f04016f, 0x7f040170, 0x7f040341,
				0x7f040383
			};
			FontFamily = new int[] {
				0x7f040173, 0x7f040174, 0x7f040175, 0x7f040176,
				0x7f040177, 0x7f040178
			};
			FontFamilyFont = new int[] {
				0x1010532, 0x1010533, 0x101053f, 0x7f040171,
				0x7f040179, 0x7f04017a
			};
			ForegroundLinearLayout = new int[] {
				0x1010109, 0x1010200, 0x7f04017b
			};
			GalleryView = new int[] {
				0x7f04002e
			};
			GenericDraweeHierarchy = new int[] {
				0x7f040023, 0x7f04004a, 0x7f040165, 0x7f040166,
				0x7f040167, 0x7f040247, 0x7f04025a, 0x7f04025b,
				0x7f040266, 0x7f040268, 0x7f040269, 0x7f04026a,
				0x7f04027a, 0x7f04027b, 0x7f040284, 0x7f040285,
				0x7f040286, 0x7f040287, 0x7f040288, 0x7f04028a,
				0x7f04028b, 0x7f04028c, 0x7f04028d, 0x7f04028e,
				0x7f040295, 0x7f040296, 0x7f040297, 0x7f040298,
				0x7f040386
			};
			GoodsItemView = new int[] {
				0x7f0401c1
			};
			HighLightAnimButton = new int[] {
				0x7f040385
			};
			KPSwitchPanelLayout = new int[] {
				0x7f040198
			};
			LayoutItemCacheWithLoading = new int[] {
				0x7f040036, 0x7f040190, 0x7f04021f, 0x7f040325
			};
			LinearConstraintLayout = new int[] {
				0x10100c4
			};
			LinearLayoutCompat = new int[] {
				0x10100af, 0x10100c4, 0x1010126, 0x1010127,
				0x1010128, 0x7f040147, 0x7f040149, 0x7f04022c,
				0x7f0402c1
			};
			LinearLayoutCompat_Layout = new int[] {
				0x10100b3, 0x10100f4, 0x10100f5, 0x1010181
			};
			ListPopupWindow = new int[] {
				0x10102ac, 0x10102ad
			};
			MagicTextView = new int[] {
				0x7f04004b, 0x7f04017c, 0x7f040242, 0x7f040243,
				0x7f040244, 0x7f040245, 0x7f04031d, 0x7f04031e,
				0x7f04031f, 0x7f040321, 0x7f040382
			};
			MenuGroup = new int[] {
				0x101000e, 0x10100d0, 0x1010194, 0x10101de,
				0x10101df, 0x10101e0
			};
			MenuItem = new int[] {
				0x1010002, 0x101000e, 0x10100d0, 0x1010106,
				0x1010194, 0x10101de, 0x10101df, 0x10101e1,
				0x10101e2, 0x10101e3, 0x10101e4, 0x10101e5,
				0x101026f, 0x7f04000d, 0x7f04001f, 0x7f040020,
				0x7f04002c, 0x7f04012b, 0x7f040194, 0x7f040195,
				0x7f040241, 0x7f0402c0, 0x7f040379
			};
			MenuView = new int[] {
				0x10100ae, 0x101012c, 0x101012d, 0x101012e,
				0x101012f, 0x1010130, 0x1010131, 0x7f040264,
				0x7f040324
			};
			MsgView = new int[] {
				0x7f040237, 0x7f040238, 0x7f040239, 0x7f04023a,
				0x7f04023b, 0x7f04023c
			};
			Music = new int[] {
				0x7f040235, 0x7f040236
			};
			NavigationView = new int[] {
				0x10100d4, 0x10100dd, 0x101011f, 0x7f040154,
				0x7f040187, 0x7f0401a2, 0x7f0401a3, 0x7f0401a5,
				0x7f0401a6, 0x7f04022d
			};
			NumberDanceView = new int[] {
				0x7f040240
			};
			PasswordView = new int[] {
				0x7f0400e3, 0x7f0400e4, 0x7f040109, 0x7f04013f,
				0x7f040140, 0x7f04019f, 0x7f040233, 0x7f04024f,
				0x7f040250
			};
			PersonItemLayout = new int[] {
				0x7f040191, 0x7f040192, 0x7f040193, 0x7f040205,
				0x7f040278, 0x7f04035c, 0x7f04035d, 0x7f040366
			};
			PopupWindow = new int[] {
				0x1010176, 0x10102c9, 0x7f040246
			};
			PopupWindowBackgroundState = new int[] {
				0x7f040318
			};
			PressedSimpleDraweeView = new int[] {
				0x7f040265
			};
			ProgressWheel = new int[] {
				0x7f040220, 0x7f040221, 0x7f040222, 0x7f040223,
				0x7f040224, 0x7f040225, 0x7f040226, 0x7f040227,
				0x7f040228, 0x7f040229
			};
			ReadTimerProgressView = new int[] {
				0x7f04016d, 0x7f04026d, 0x7f04026e, 0x7f04026f,
				0x7f040270, 0x7f040271, 0x7f040289
			};
			RecycleListView = new int[] {
				0x7f040248, 0x7f04024b
			};
			RecyclerView = new int[] {
				0x10100c4, 0x10100f1, 0x7f040168, 0x7f040169,
				0x7f04016a, 0x7f04016b, 0x7f04016c, 0x7f0401c0,
				0x7f04027c, 0x7f0402c5, 0x7f040316
			};
			Rotate3dAnimation = new int[] {
				0x7f04017e, 0x7f040257, 0x7f040258, 0x7f040283,
				0x7f040373
			};
			SMSTextView = new int[] {
				0x7f040279, 0x7f040357
			};
			ScanAnimaView = new int[] {
				0x7f040050, 0x7f040256, 0x7f04029d, 0x7f04035b
			};
			ScanProgressBar = new int[] {
				0x7f040299, 0x7f04029a, 0x7f04029b, 0x7f04029c
			};
			ScrimInsetsFrameLayout = new int[] {
				0x7f04019e
			};
			ScrollingViewBehavior_Layout = new int[] {
				0x7f040056
			};
			SearchView = new int[] {
				0x10100da, 0x101011f, 0x1010220, 0x1010264,
				0x7f040116, 0x7f040127, 0x7f040142, 0x7f040182,
				0x7f040196, 0x7f0401bf, 0x7f040272, 0x7f040273,
				0x7f0402a0, 0x7f0402a1, 0x7f040326, 0x7f04032c,
				0x7f040388
			};
			ShareButton = new int[] {
				0x7f040143, 0x7f040197
			};
			ShimmerFrameLayout = new int[] {
				0x7f0402ac, 0x7f0402ad, 0x7f0402ae, 0x7f0402af,
				0x7f0402b0, 0x7f0402b1, 0x7f0402b2, 0x7f0402b3,
				0x7f0402b4, 0x7f0402b5, 0x7f0402b6, 0x7f0402b7,
				0x7f0402b8, 0x7f0402b9, 0x7f0402ba, 0x7f0402bb,
				0x7f0402bc, 0x7f0402bd, 0x7f0402be, 0x7f0402bf
			};
			ShimmerLinearLayout = new int[] {
				0x7f0402ac, 0x7f0402ad, 0x7f0402ae, 0x7f0402af,
				0x7f0402b0, 0x7f0402b1, 0x7f0402b2, 0x7f0402b3,
				0x7f0402b4, 0x7f0402b5, 0x7f0402b6, 0x7f0402b7,
				0x7f0402b8, 0x7f0402b9, 0x7f0402ba, 0x7f0402bb,
				0x7f0402bc, 0x7f0402bd, 0x7f0402be, 0x7f0402bf
			};
			SimpleDraweeView = new int[] {
				0x7f040022, 0x7f040023, 0x7f040024, 0x7f04004a,
				0x7f040165, 0x7f040166, 0x7f040167, 0x7f040247,
				0x7f04025a, 0x7f04025b, 0x7f040266, 0x7f040268,
				0x7f040269, 0x7f04026a, 0x7f04027a, 0x7f04027b,
				0x7f040284, 0x7f040285, 0x7f040286, 0x7f040287,
				0x7f040288, 0x7f04028a, 0x7f04028b, 0x7f04028c,
				0x7f04028d, 0x7f04028e, 0x7f040295, 0x7f040296,
				0x7f040297, 0x7f040298, 0x7f040386
			};
			SnackbarLayout = new int[] {
				0x101011f, 0x7f040154, 0x7f04022a
			};
			Spinner = new int[] {
				0x10100b2, 0x1010176, 0x101017b, 0x1010262,
				0x7f040261
			};
			SwitchCompat = new int[] {
				0x1010124, 0x1010125, 0x1010142, 0x7f0402c2,
				0x7f0402c9, 0x7f04032d, 0x7f04032e, 0x7f040330,
				0x7f040351, 0x7f040352, 0x7f040353, 0x7f04037e,
				0x7f04037f, 0x7f040380
			};
			TabItem = new int[] {
				0x1010002, 0x10100f2, 0x101014f
			};
			TabLayout = new int[] {
				0x7f040331, 0x7f040332, 0x7f040333, 0x7f040334,
				0x7f040335, 0x7f040336, 0x7f040337, 0x7f040338,
				0x7f040339, 0x7f04033a, 0x7f04033b, 0x7f04033c,
				0x7f04033d, 0x7f04033e, 0x7f04033f, 0x7f040340
			};
			TextAppearance = new int[] {
				0x1010095, 0x1010096, 0x1010097, 0x1010098,
				0x101009a, 0x101009b, 0x1010161, 0x1010162,
				0x1010163, 0x1010164, 0x10103ac, 0x7f040172,
				0x7f040342
			};
			TextInputLayout = new int[] {
				0x101009a, 0x1010150, 0x7f04013b, 0x7f04013c,
				0x7f04013d, 0x7f04013e, 0x7f040157, 0x7f040158,
				0x7f04018a, 0x7f04018b, 0x7f04018c, 0x7f040251,
				0x7f040252, 0x7f040253, 0x7f040254, 0x7f040255
			};
			TextWithLoadingView = new int[] {
				0x7f04036a, 0x7f04036b, 0x7f04036c, 0x7f04036d,
				0x7f04036e, 0x7f04036f, 0x7f040370, 0x7f040371,
				0x7f040372
			};
			Toolbar = new int[] {
				0x10100af, 0x1010140, 0x7f0400f4, 0x7f040118,
				0x7f040119, 0x7f04012c, 0x7f04012d, 0x7f04012e,
				0x7f04012f, 0x7f040130, 0x7f040131, 0x7f040211,
				0x7f040212, 0x7f04022b, 0x7f04023d, 0x7f04023e,
				0x7f040261, 0x7f040327, 0x7f040328, 0x7f040329,
				0x7f04035e, 0x7f040360, 0x7f040361, 0x7f040362,
				0x7f040363, 0x7f040364, 0x7f040365, 0x7f040367,
				0x7f040368
			};
			TwoLevelHeader = new int[] {
				0x7f0402eb, 0x7f0402f0, 0x7f0402f4, 0x7f0402f5,
				0x7f040300, 0x7f040304
			};
			VerticalSeekBar = new int[] {
				0x7f0402a3
			};
			View = new int[] {
				0x1010000, 0x10100da, 0x7f040249, 0x7f04024a,
				0x7f04034f
			};
			ViewBackgroundHelper = new int[] {
				0x10100d4, 0x7f04004e, 0x7f04004f
			};
			ViewStubCompat = new int[] {
				0x10100d0, 0x10100f2, 0x10100f3
			};
			VoisePlayingIcon = new int[] {
				0x7f04025c, 0x7f04025d, 0x7f04025e, 0x7f04025f
			};
			WaveView = new int[] {
				0x7f0403ae, 0x7f0403af, 0x7f0403b0, 0x7f0403b1,
				0x7f0403b2, 0x7f0403b3, 0x7f0403b4, 0x7f0403b5,
				0x7f0403b6, 0x7f0403b7, 0x7f0403b8, 0x7f0403b9,
				0x7f0403ba
			};
			spread_wave = new int[] {
				0x7f0402ca, 0x7f0402cb, 0x7f0402cc, 0x7f0402cd,
				0x7f0402ce
			};
		}
	}

	public static final class xml {
		private xml() {
		}

	}
}
