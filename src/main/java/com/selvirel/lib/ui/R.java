package com.selvirel.lib.ui;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}
  }
  public static final class bool {
    private bool() {}
  }
  public static final class color {
    private color() {}
  }
  public static final class dimen {
    private dimen() {}
  }
  public static final class drawable {
    private drawable() {}
  }
  public static final class id {
    private id() {}
  }
  public static final class integer {
    private integer() {}
  }
  public static final class layout {
    private layout() {}
  }
  public static final class string {
    private string() {}
  }
  public static final class style {
    private style() {}
  }
  public static final class styleable {
    public static final int[] CoordinatorLayout = {0x7f0401a7, 0x7f04031b};
    public static final int[] CoordinatorLayout_Layout = {0x010100b3, 0x7f0401c2, 0x7f0401c3, 0x7f0401c4, 0x7f0401f0, 0x7f0401f9, 0x7f0401fa};
    public static final int[] FontFamily = {0x7f040173, 0x7f040174, 0x7f040175, 0x7f040176, 0x7f040177, 0x7f040178};
    public static final int[] FontFamilyFont = {0x01010532, 0x01010533, 0x0101053f, 0x7f040171, 0x7f040179, 0x7f04017a};
    private styleable() {}
  }
  public static final class xml {
    private xml() {}
  }
}
