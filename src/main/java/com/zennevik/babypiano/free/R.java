package com.zennevik.babypiano.free;

public final class R {
    public static final class anim {
        public static final int fade_in=0x7f040000;
        public static final int fade_out=0x7f040001;
        public static final int up_down=0x7f040002;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int b1=0x7f020000;
        public static final int b2=0x7f020001;
        public static final int b3=0x7f020002;
        public static final int b4=0x7f020003;
        public static final int b5=0x7f020004;
        public static final int b6=0x7f020005;
        public static final int b7=0x7f020006;
        public static final int b8=0x7f020007;
        public static final int background=0x7f020008;
        public static final int bg=0x7f020009;
        public static final int button_amazon=0x7f02000a;
        public static final int button_continue=0x7f02000b;
        public static final int button_play_store=0x7f02000c;
        public static final int button_start_normal=0x7f02000d;
        public static final int button_start_pressed=0x7f02000e;
        public static final int clouds=0x7f02000f;
        public static final int continue_button=0x7f020010;
        public static final int continue_button_unselected=0x7f020011;
        public static final int get_the_full_version=0x7f020012;
        public static final int get_the_full_version_amazon_selected=0x7f020013;
        public static final int get_the_full_version_amazon_unselected=0x7f020014;
        public static final int get_the_full_version_unselected=0x7f020015;
        public static final int ic_laucher=0x7f020016;
        public static final int ic_launcher=0x7f020017;
        public static final int key_note_do_2__normal=0x7f020018;
        public static final int key_note_do_2__pressed=0x7f020019;
        public static final int key_note_do_normal=0x7f02001a;
        public static final int key_note_do_pressed=0x7f02001b;
        public static final int key_note_fa_normal=0x7f02001c;
        public static final int key_note_fa_pressed=0x7f02001d;
        public static final int key_note_lo_normal=0x7f02001e;
        public static final int key_note_lo_pressed=0x7f02001f;
        public static final int key_note_mi_normal=0x7f020020;
        public static final int key_note_mi_pressed=0x7f020021;
        public static final int key_note_re_normal=0x7f020022;
        public static final int key_note_re_pressed=0x7f020023;
        public static final int key_note_si_normal=0x7f020024;
        public static final int key_note_si_pressed=0x7f020025;
        public static final int key_note_sol_normal=0x7f020026;
        public static final int key_note_sol_pressed=0x7f020027;
        public static final int left_button_disable=0x7f020028;
        public static final int menu_bar=0x7f020029;
        public static final int music_button_disable=0x7f02002a;
        public static final int music_button_normal=0x7f02002b;
        public static final int note_1=0x7f02002c;
        public static final int note_2=0x7f02002d;
        public static final int note_3=0x7f02002e;
        public static final int note_4=0x7f02002f;
        public static final int note_5=0x7f020030;
        public static final int note_6=0x7f020031;
        public static final int note_7=0x7f020032;
        public static final int note_8=0x7f020033;
        public static final int sales_screen=0x7f020034;
        public static final int sound_button_disable=0x7f020035;
        public static final int sound_button_normal=0x7f020036;
        public static final int splash_screen=0x7f020037;
        public static final int start=0x7f020038;
        public static final int voice_sound_button_disable=0x7f020039;
        public static final int voice_sound_button_normal=0x7f02003a;
    }
    public static final class id {
        public static final int MainLayout=0x7f0a0000;
        public static final int MainScreenLayout=0x7f0a0021;
        public static final int TitleFrame=0x7f0a0007;
        public static final int _bContinue=0x7f0a0023;
        public static final int _bFullVersion=0x7f0a0022;
        public static final int action_settings=0x7f0a0024;
        public static final int adView=0x7f0a0003;
        public static final int animText=0x7f0a0008;
        public static final int b1=0x7f0a0009;
        public static final int b2=0x7f0a000c;
        public static final int b3=0x7f0a000f;
        public static final int b4=0x7f0a0012;
        public static final int b5=0x7f0a0015;
        public static final int b6=0x7f0a0018;
        public static final int b7=0x7f0a001b;
        public static final int b8=0x7f0a001e;
        public static final int bMusic=0x7f0a0005;
        public static final int bNote1=0x7f0a000b;
        public static final int bNote2=0x7f0a000e;
        public static final int bNote3=0x7f0a0011;
        public static final int bNote4=0x7f0a0014;
        public static final int bNote5=0x7f0a0017;
        public static final int bNote6=0x7f0a001a;
        public static final int bNote7=0x7f0a001d;
        public static final int bNote8=0x7f0a0020;
        public static final int bStart=0x7f0a0001;
        public static final int bVoice=0x7f0a0006;
        public static final int image1=0x7f0a000a;
        public static final int image2=0x7f0a000d;
        public static final int image3=0x7f0a0010;
        public static final int image4=0x7f0a0013;
        public static final int image5=0x7f0a0016;
        public static final int image6=0x7f0a0019;
        public static final int image7=0x7f0a001c;
        public static final int image8=0x7f0a001f;
        public static final int mainParent=0x7f0a0002;
        public static final int voiceLayout=0x7f0a0004;
    }
    public static final class layout {
        public static final int activity_intro__screen=0x7f030000;
        public static final int activity_playing_screen=0x7f030001;
        public static final int activity_sale__screen=0x7f030002;
    }
    public static final class menu {
        public static final int intro__screen=0x7f090000;
        public static final int playing_screen=0x7f090001;
        public static final int sale__screen=0x7f090002;
    }
    public static final class raw {
        public static final int do_dies=0x7f050000;
        public static final int fa=0x7f050001;
        public static final int fa_dies=0x7f050002;
        public static final int hido=0x7f050003;
        public static final int la=0x7f050004;
        public static final int la_dies=0x7f050005;
        public static final int lodo=0x7f050006;
        public static final int me=0x7f050007;
        public static final int note_fa=0x7f050008;
        public static final int note_hi_do=0x7f050009;
        public static final int note_la=0x7f05000a;
        public static final int note_lo_do=0x7f05000b;
        public static final int note_mi=0x7f05000c;
        public static final int note_re=0x7f05000d;
        public static final int note_so=0x7f05000e;
        public static final int note_ti=0x7f05000f;
        public static final int re=0x7f050010;
        public static final int re_dies=0x7f050011;
        public static final int silence=0x7f050012;
        public static final int so=0x7f050013;
        public static final int ti=0x7f050014;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070002;
        public static final int title_activity_intro__screen=0x7f070003;
        public static final int title_activity_sale__screen=0x7f070004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
