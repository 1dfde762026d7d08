package com.example.kasapp;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034114;
        public static int purple_200 = 2131034130;
        public static int purple_500 = 2131034131;
        public static int purple_700 = 2131034132;
        public static int teal_200 = 2131034133;
        public static int teal_700 = 2131034134;
        public static int white = 2131034137;

        private color() {
        }
    }

    public static final class drawable {
        public static int all = 2131165185;
        public static int arrow_down = 2131165186;
        public static int awalterbentuk = 2131165187;
        public static int back = 2131165188;
        public static int backup = 2131165189;
        public static int calendar = 2131165190;
        public static int checkout = 2131165191;
        public static int cloud = 2131165192;
        public static int cloudupload = 2131165193;
        public static int cutlery = 2131165213;
        public static int daily = 2131165214;
        public static int download = 2131165215;
        public static int edit = 2131165216;
        public static int food = 2131165217;
        public static int history = 2131165220;
        public static int home = 2131165221;
        public static int ic_google = 2131165228;
        public static int ic_launcher_background = 2131165229;
        public static int ic_launcher_foreground = 2131165230;
        public static int kami_new = 2131165231;
        public static int kaminew = 2131165232;
        public static int keluar = 2131165233;
        public static int logo = 2131165234;
        public static int makanann = 2131165235;
        public static int minuman = 2131165236;
        public static int month = 2131165237;
        public static int profile = 2131165251;
        public static int qris = 2131165252;
        public static int receipt = 2131165253;
        public static int result = 2131165254;
        public static int right = 2131165255;
        public static int sampah = 2131165256;
        public static int search = 2131165257;
        public static int selected = 2131165258;
        public static int succes = 2131165259;
        public static int successs = 2131165260;
        public static int tentang_kami = 2131165261;
        public static int tim = 2131165262;
        public static int titiktiga = 2131165263;
        public static int tnc = 2131165264;
        public static int tunai = 2131165265;
        public static int user = 2131165266;
        public static int year = 2131165267;

        private drawable() {
        }
    }

    public static final class font {
        public static int adamina_regular = 2131230720;
        public static int poltawski_nowy = 2131230721;
        public static int sorts_mill_goudy = 2131230722;

        private font() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_foreground = 2131492865;
        public static int ic_launcher_round = 2131492866;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131558401;
        public static int server_client_id = 2131558495;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_KasApp = 2131623944;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131755008;
        public static int data_extraction_rules = 2131755009;
        public static int file_paths = 2131755010;

        private xml() {
        }
    }
}
