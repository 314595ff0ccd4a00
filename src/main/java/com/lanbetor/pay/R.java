package com.lanbetor.pay;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int com_google_android_gms_fonts_certs = 0x7f030000;

    public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    public static int preloaded_fonts = 0x7f030003;
  }

  public static final class color {
    private color() {}

    public static int active = 0x7f06001b;

    public static int background = 0x7f06001e;

    public static int black = 0x7f060023;

    public static int buttontext = 0x7f06002c;

    public static int ic_launcher_background = 0x7f060063;

    public static int inactive = 0x7f060064;

    public static int orange = 0x7f0602f5;

    public static int purple_200 = 0x7f0602fe;

    public static int purple_500 = 0x7f0602ff;

    public static int purple_700 = 0x7f060300;

    public static int teal_200 = 0x7f06030d;

    public static int teal_700 = 0x7f06030e;

    public static int white = 0x7f060311;
  }

  public static final class drawable {
    private drawable() {}

    public static int ellipse1 = 0x7f080087;

    public static int ellipse2 = 0x7f080088;

    public static int ic_launcher_background = 0x7f080093;

    public static int ic_launcher_foreground = 0x7f080094;

    public static int image1 = 0x7f08009d;

    public static int image2 = 0x7f08009e;

    public static int image3 = 0x7f08009f;

    public static int image4 = 0x7f0800a0;

    public static int image5 = 0x7f0800a1;

    public static int image6 = 0x7f0800a2;

    public static int image7 = 0x7f0800a3;

    public static int image8 = 0x7f0800a4;

    public static int image9 = 0x7f0800a5;
  }

  public static final class font {
    private font() {}

    public static int comfortaabold = 0x7f090000;

    public static int comfortaalight = 0x7f090001;

    public static int front = 0x7f090002;

    public static int gvtime = 0x7f090003;

    public static int poppins = 0x7f090004;

    public static int poppins_bold = 0x7f090005;

    public static int poppins_light = 0x7f090006;

    public static int poppins_medium = 0x7f090007;
  }

  public static final class id {
    private id() {}

    public static int backbtn = 0x7f0a0059;

    public static int button = 0x7f0a0066;

    public static int button2 = 0x7f0a0067;

    public static int ellipse1 = 0x7f0a00b4;

    public static int ellipse2 = 0x7f0a00b5;

    public static int imageView2 = 0x7f0a00e6;

    public static int imageView3 = 0x7f0a00e7;

    public static int imageView5 = 0x7f0a00e8;

    public static int imageView6 = 0x7f0a00e9;

    public static int indicator_layout = 0x7f0a00ed;

    public static int main = 0x7f0a0100;

    public static int mySign = 0x7f0a013c;

    public static int myWeb = 0x7f0a013d;

    public static int nextbtn = 0x7f0a0148;

    public static int skipButton = 0x7f0a019f;

    public static int slideViewPager = 0x7f0a01a3;

    public static int swipeRefresh = 0x7f0a01c0;

    public static int textdeccription = 0x7f0a01d9;

    public static int texttitle = 0x7f0a01e0;

    public static int titleImage = 0x7f0a01e4;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 0x7f0d001c;

    public static int activity_main2 = 0x7f0d001d;

    public static int activity_mainscreen = 0x7f0d001e;

    public static int activity_sign = 0x7f0d001f;

    public static int activity_web = 0x7f0d0020;

    public static int activity_welcome = 0x7f0d0021;

    public static int slider_layout = 0x7f0d0070;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_foreground = 0x7f0f0001;

    public static int ic_launcher_round = 0x7f0f0002;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f11001c;

    public static int desc_fifth = 0x7f11002f;

    public static int desc_fourth = 0x7f110030;

    public static int desc_one = 0x7f110031;

    public static int desc_three = 0x7f110032;

    public static int desc_two = 0x7f110033;

    public static int heading_fifth = 0x7f110039;

    public static int heading_fourth = 0x7f11003a;

    public static int heading_one = 0x7f11003b;

    public static int heading_three = 0x7f11003c;

    public static int heading_two = 0x7f11003d;
  }

  public static final class style {
    private style() {}

    public static int Theme_MyApplication = 0x7f120274;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f140000;

    public static int data_extraction_rules = 0x7f140001;

    public static int file_paths = 0x7f140002;

    public static int network_security_config = 0x7f140003;
  }
}
