package lib.kingja.switchbutton;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int disableColor = 2130969036;

    public static final int selectedColor = 2130969674;

    public static final int selectedTab = 2130969675;

    public static final int strokeRadius = 2130969739;

    public static final int strokeWidth = 2130969740;

    public static final int switchTabs = 2130969756;

    public static final int textSize = 2130969832;

    public static final int typeface = 2130969951;

    private attr() {
    }
  }

  public static final class string {
    public static final int app_name = 2131821003;

    private string() {
    }
  }

  public static final class styleable {
    public static final int[] SwitchMultiButton;

    public static final int SwitchMultiButton_disableColor = 0;

    public static final int SwitchMultiButton_selectedColor = 1;

    public static final int SwitchMultiButton_selectedTab = 2;

    public static final int SwitchMultiButton_strokeRadius = 3;

    public static final int SwitchMultiButton_strokeWidth = 4;

    public static final int SwitchMultiButton_switchTabs = 5;

    public static final int SwitchMultiButton_textSize = 6;

    public static final int SwitchMultiButton_typeface = 7;

    static {
      SwitchMultiButton = new int[] { 2130969036, 2130969674, 2130969675, 2130969739, 2130969740, 2130969756, 2130969832, 2130969951 };
    }

    private styleable() {
    }
  }
}
