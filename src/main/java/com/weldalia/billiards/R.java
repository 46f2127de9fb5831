package com.weldalia.billiards;

/*
 * Resource identifiers of the application.
 * The nested dimen class holds the dimension resource identifiers.
 */
public final class R {

    public static final class dimen {
        public static int dp_2=2131165765;
        public static int dp_3=2131165876;
        public static int dp_4=2131165987;
        public static int dp_5=2131166098;
        public static int dp_6=2131166209;
        public static int dp_16=2131165721;
        public static int dp_17=2131165732;
        public static int dp_18=2131165743;
        public static int dp_19=2131165754;
        public static int dp_20=2131165766;
        public static int dp_21=2131165777;
        public static int dp_22=2131165788;
        public static int dp_23=2131165799;
        public static int dp_24=2131165810;
        public static int dp_25=2131165821;
        public static int dp_26=2131165832;
        public static int dp_27=2131165843;
        public static int dp_28=2131165854;
        public static int dp_29=2131165865;
        public static int dp_30=2131165877;
        public static int dp_31=2131165888;
        public static int dp_32=2131165899;
        public static int dp_33=2131165910;
        public static int dp_34=2131165921;
        public static int dp_35=2131165932;
        public static int dp_36=2131165943;
        public static int dp_37=2131165954;
        public static int dp_38=2131165965;
        public static int dp_39=2131165976;
        public static int dp_40=2131165988;
        public static int dp_41=2131165999;
        public static int dp_42=2131166010;
        public static int dp_43=2131166021;
        public static int dp_44=2131166032;
        public static int dp_45=2131166043;
        public static int dp_46=2131166054;
        public static int dp_47=2131166065;
        public static int dp_48=2131166076;
        public static int dp_49=2131166087;
        public static int dp_50=2131166099;
        public static int dp_51=2131166110;
        public static int dp_52=2131166121;
        public static int dp_53=2131166132;
        public static int dp_54=2131166143;
        public static int dp_55=2131166154;
        public static int dp_56=2131166165;
        public static int dp_57=2131166176;
        public static int dp_58=2131166187;
        public static int dp_59=2131166198;
        public static int dp_60=2131166210;
        public static int dp_61=2131166221;
        public static int dp_62=2131166232;
        public static int dp_63=2131166243;
        public static int dp_153=2131165714;
        public static int dp_154=2131165715;
        public static int dp_155=2131165716;
        public static int dp_156=2131165717;
        public static int dp_157=2131165718;
        public static int dp_158=2131165719;
        public static int dp_159=2131165720;
        public static int dp_160=2131165722;
        public static int dp_161=2131165723;
        public static int dp_162=2131165724;
        public static int dp_163=2131165725;
        public static int dp_164=2131165726;
        public static int dp_165=2131165727;
        public static int dp_166=2131165728;
        public static int dp_167=2131165729;
        public static int dp_168=2131165730;
        public static int dp_169=2131165731;
        public static int dp_170=2131165733;
        public static int dp_171=2131165734;
        public static int dp_172=2131165735;
        public static int dp_173=2131165736;
        public static int dp_174=2131165737;
        public static int dp_175=2131165738;
        public static int dp_176=2131165739;
        public static int dp_177=2131165740;
        public static int dp_178=2131165741;
        public static int dp_179=2131165742;
        public static int dp_180=2131165744;
        public static int dp_181=2131165745;
        public static int dp_182=2131165746;
        public static int dp_183=2131165747;
        public static int dp_184=2131165748;
        public static int dp_185=2131165749;
        public static int dp_186=2131165750;
        public static int dp_187=2131165751;
        public static int dp_188=2131165752;
        public static int dp_189=2131165753;
        public static int dp_190=2131165755;
        public static int dp_191=2131165756;
        public static int dp_192=2131165757;
        public static int dp_193=2131165758;
        public static int dp_194=2131165759;
        public static int dp_195=2131165760;
        public static int dp_196=2131165761;
        public static int dp_197=2131165762;
        public static int dp_198=2131165763;
        public static int dp_199=2131165764;
        public static int dp_200=2131165767;
        public static int dp_201=2131165768;
        public static int dp_202=2131165769;
        public static int dp_203=2131165770;
        public static int dp_204=2131165771;
        public static int dp_205=2131165772;
        public static int dp_206=2131165773;
        public static int dp_207=2131165774;
        public static int dp_208=2131165775;
        public static int dp_209=2131165776;
        public static int dp_210=2131165778;
        public static int dp_211=2131165779;
        public static int dp_212=2131165780;
        public static int dp_213=2131165781;
        public static int dp_214=2131165782;
        public static int dp_215=2131165783;
        public static int dp_216=2131165784;
        public static int dp_217=2131165785;
        public static int dp_218=2131165786;
        public static int dp_219=2131165787;
        public static int dp_220=2131165789;
        public static int dp_221=2131165790;
        public static int dp_222=2131165791;
        public static int dp_223=2131165792;
        public static int dp_224=2131165793;
        public static int dp_225=2131165794;
        public static int dp_226=2131165795;
        public static int dp_227=2131165796;
        public static int dp_228=2131165797;
        public static int dp_229=2131165798;
        public static int dp_230=2131165800;
        public static int dp_231=2131165801;
        public static int dp_232=2131165802;
        public static int dp_233=2131165803;
        public static int dp_234=2131165804;
        public static int dp_235=2131165805;
        public static int dp_236=2131165806;
        public static int dp_237=2131165807;
        public static int dp_238=2131165808;
        public static int dp_239=2131165809;
        public static int dp_240=2131165811;
        public static int dp_241=2131165812;
        public static int dp_242=2131165813;
        public static int dp_243=2131165814;
        public static int dp_244=2131165815;
        public static int dp_245=2131165816;
        public static int dp_246=2131165817;
        public static int dp_247=2131165818;
        public static int dp_248=2131165819;
        public static int dp_249=2131165820;
        public static int dp_250=2131165822;
        public static int dp_251=2131165823;
        public static int dp_252=2131165824;
        public static int dp_253=2131165825;
        public static int dp_254=2131165826;
        public static int dp_255=2131165827;
        public static int dp_256=2131165828;
        public static int dp_257=2131165829;
        public static int dp_258=2131165830;
        public static int dp_259=2131165831;
        public static int dp_260=2131165833;
        public static int dp_261=2131165834;
        public static int dp_262=2131165835;
        public static int dp_263=2131165836;
        public static int dp_264=2131165837;
        public static int dp_265=2131165838;
        public static int dp_266=2131165839;
        public static int dp_267=2131165840;
        public static int dp_268=2131165841;
        public static int dp_269=2131165842;
        public static int dp_270=2131165844;
        public static int dp_271=2131165845;
        public static int dp_272=2131165846;
        public static int dp_273=2131165847;
        public static int dp_274=2131165848;
        public static int dp_275=2131165849;
        public static int dp_276=2131165850;
        public static int dp_277=2131165851;
        public static int dp_278=2131165852;
        public static int dp_279=2131165853;
        public static int dp_280=2131165855;
        public static int dp_281=2131165856;
        public static int dp_282=2131165857;
        public static int dp_283=2131165858;
        public static int dp_284=2131165859;
        public static int dp_285=2131165860;
        public static int dp_286=2131165861;
        public static int dp_287=2131165862;
        public static int dp_288=2131165863;
        public static int dp_289=2131165864;
        public static int dp_290=2131165866;
        public static int dp_291=2131165867;
        public static int dp_292=2131165868;
        public static int dp_293=2131165869;
        public static int dp_294=2131165870;
        public static int dp_295=2131165871;
        public static int dp_296=2131165872;
        public static int dp_297=2131165873;
        public static int dp_298=2131165874;
        public static int dp_299=2131165875;
        public static int dp_300=2131165878;
        public static int dp_301=2131165879;
        public static int dp_302=2131165880;
        public static int dp_303=2131165881;
        public static int dp_304=2131165882;
        public static int dp_305=2131165883;
        public static int dp_306=2131165884;
        public static int dp_307=2131165885;
        public static int dp_308=2131165886;
        public static int dp_309=2131165887;
        public static int dp_310=2131165889;
        public static int dp_311=2131165890;
        public static int dp_312=2131165891;
        public static int dp_313=2131165892;
        public static int dp_314=2131165893;
        public static int dp_315=2131165894;
        public static int dp_316=2131165895;
        public static int dp_317=2131165896;
        public static int dp_318=2131165897;
        public static int dp_319=2131165898;
        public static int dp_320=2131165900;
        public static int dp_321=2131165901;
        public static int dp_322=2131165902;
        public static int dp_323=2131165903;
        public static int dp_324=2131165904;
        public static int dp_325=2131165905;
        public static int dp_326=2131165906;
        public static int dp_327=2131165907;
        public static int dp_328=2131165908;
        public static int dp_329=2131165909;
        public static int dp_330=2131165911;
        public static int dp_331=2131165912;
        public static int dp_332=2131165913;
        public static int dp_333=2131165914;
        public static int dp_334=2131165915;
        public static int dp_335=2131165916;
        public static int dp_336=2131165917;
        public static int dp_337=2131165918;
        public static int dp_338=2131165919;
        public static int dp_339=2131165920;
        public static int dp_340=2131165922;
        public static int dp_341=2131165923;
        public static int dp_342=2131165924;
        public static int dp_343=2131165925;
        public static int dp_344=2131165926;
        public static int dp_345=2131165927;
        public static int dp_346=2131165928;
        public static int dp_347=2131165929;
        public static int dp_348=2131165930;
        public static int dp_349=2131165931;
        public static int dp_350=2131165933;
        public static int dp_351=2131165934;
        public static int dp_352=2131165935;
        public static int dp_353=2131165936;
        public static int dp_354=2131165937;
        public static int dp_355=2131165938;
        public static int dp_356=2131165939;
        public static int dp_357=2131165940;
        public static int dp_358=2131165941;
        public static int dp_359=2131165942;
        public static int dp_360=2131165944;
        public static int dp_361=2131165945;
        public static int dp_362=2131165946;
        public static int dp_363=2131165947;
        public static int dp_364=2131165948;
        public static int dp_365=2131165949;
        public static int dp_366=2131165950;
        public static int dp_367=2131165951;
        public static int dp_368=2131165952;
        public static int dp_369=2131165953;
        public static int dp_370=2131165955;
        public static int dp_371=2131165956;
        public static int dp_372=2131165957;
        public static int dp_373=2131165958;
        public static int dp_374=2131165959;
        public static int dp_375=2131165960;
        public static int dp_376=2131165961;
        public static int dp_377=2131165962;
        public static int dp_378=2131165963;
        public static int dp_379=2131165964;
        public static int dp_380=2131165966;
        public static int dp_381=2131165967;
        public static int dp_382=2131165968;
        public static int dp_383=2131165969;
        public static int dp_384=2131165970;
        public static int dp_385=2131165971;
        public static int dp_386=2131165972;
        public static int dp_387=2131165973;
        public static int dp_388=2131165974;
        public static int dp_389=2131165975;
        public static int dp_390=2131165977;
        public static int dp_391=2131165978;
        public static int dp_392=2131165979;
        public static int dp_393=2131165980;
        public static int dp_394=2131165981;
        public static int dp_395=2131165982;
        public static int dp_396=2131165983;
        public static int dp_397=2131165984;
        public static int dp_398=2131165985;
        public static int dp_399=2131165986;
        public static int dp_400=2131165989;
        public static int dp_401=2131165990;
        public static int dp_402=2131165991;
        public static int dp_403=2131165992;
        public static int dp_404=2131165993;
        public static int dp_405=2131165994;
        public static int dp_406=2131165995;
        public static int dp_407=2131165996;
        public static int dp_408=2131165997;
        public static int dp_409=2131165998;
        public static int dp_410=2131166000;
        public static int dp_411=2131166001;
        public static int dp_412=2131166002;
        public static int dp_413=2131166003;
        public static int dp_414=2131166004;
        public static int dp_415=2131166005;
        public static int dp_416=2131166006;
        public static int dp_417=2131166007;
        public static int dp_418=2131166008;
        public static int dp_419=2131166009;
        public static int dp_420=2131166011;
        public static int dp_421=2131166012;
        public static int dp_422=2131166013;
        public static int dp_423=2131166014;
        public static int dp_424=2131166015;
        public static int dp_425=2131166016;
        public static int dp_426=2131166017;
        public static int dp_427=2131166018;
        public static int dp_428=2131166019;
        public static int dp_429=2131166020;
        public static int dp_430=2131166022;
        public static int dp_431=2131166023;
        public static int dp_432=2131166024;
        public static int dp_433=2131166025;
        public static int dp_434=2131166026;
        public static int dp_435=2131166027;
        public static int dp_436=2131166028;
        public static int dp_437=2131166029;
        public static int dp_438=2131166030;
        public static int dp_439=2131166031;
        public static int dp_440=2131166033;
        public static int dp_441=2131166034;
        public static int dp_442=2131166035;
        public static int dp_443=2131166036;
        public static int dp_444=2131166037;
        public static int dp_445=2131166038;
        public static int dp_446=2131166039;
        public static int dp_447=2131166040;
        public static int dp_448=2131166041;
        public static int dp_449=2131166042;
        public static int dp_450=2131166044;
        public static int dp_451=2131166045;
        public static int dp_452=2131166046;
        public static int dp_453=2131166047;
        public static int dp_454=2131166048;
        public static int dp_455=2131166049;
        public static int dp_456=2131166050;
        public static int dp_457=2131166051;
        public static int dp_458=2131166052;
        public static int dp_459=2131166053;
        public static int dp_460=2131166055;
        public static int dp_461=2131166056;
        public static int dp_462=2131166057;
        public static int dp_463=2131166058;
        public static int dp_464=2131166059;
        public static int dp_465=2131166060;
        public static int dp_466=2131166061;
        public static int dp_467=2131166062;
        public static int dp_468=2131166063;
        public static int dp_469=2131166064;
        public static int dp_470=2131166066;
        public static int dp_471=2131166067;
        public static int dp_472=2131166068;
        public static int dp_473=2131166069;
        public static int dp_474=2131166070;
        public static int dp_475=2131166071;
        public static int dp_476=2131166072;
        public static int dp_477=2131166073;
        public static int dp_478=2131166074;
        public static int dp_479=2131166075;
        public static int dp_480=2131166077;
        public static int dp_481=2131166078;
        public static int dp_482=2131166079;
        public static int dp_483=2131166080;
        public static int dp_484=2131166081;
        public static int dp_485=2131166082;
        public static int dp_486=2131166083;
        public static int dp_487=2131166084;
        public static int dp_488=2131166085;
        public static int dp_489=2131166086;
        public static int dp_490=2131166088;
        public static int dp_491=2131166089;
        public static int dp_492=2131166090;
        public static int dp_493=2131166091;
        public static int dp_494=2131166092;
        public static int dp_495=2131166093;
        public static int dp_496=2131166094;
        public static int dp_497=2131166095;
        public static int dp_498=2131166096;
        public static int dp_499=2131166097;
        public static int dp_500=2131166100;
        public static int dp_501=2131166101;
        public static int dp_502=2131166102;
        public static int dp_503=2131166103;
        public static int dp_504=2131166104;
        public static int dp_505=2131166105;
        public static int dp_506=2131166106;
        public static int dp_507=2131166107;
        public static int dp_508=2131166108;
        public static int dp_509=2131166109;
        public static int dp_510=2131166111;
        public static int dp_511=2131166112;
        public static int dp_512=2131166113;
        public static int dp_513=2131166114;
        public static int dp_514=2131166115;
        public static int dp_515=2131166116;
        public static int dp_516=2131166117;
        public static int dp_517=2131166118;
        public static int dp_518=2131166119;
        public static int dp_519=2131166120;
        public static int dp_520=2131166122;
        public static int dp_521=2131166123;
        public static int dp_522=2131166124;
        public static int dp_523=2131166125;
        public static int dp_524=2131166126;
        public static int dp_525=2131166127;
        public static int dp_526=2131166128;
        public static int dp_527=2131166129;
        public static int dp_528=2131166130;
        public static int dp_529=2131166131;
        public static int dp_530=2131166133;
        public static int dp_531=2131166134;
        public static int dp_532=2131166135;
        public static int dp_533=2131166136;
        public static int dp_534=2131166137;
        public static int dp_535=2131166138;
        public static int dp_536=2131166139;
        public static int dp_537=2131166140;
        public static int dp_538=2131166141;
        public static int dp_539=2131166142;
        public static int dp_540=2131166144;
        public static int dp_541=2131166145;
        public static int dp_542=2131166146;
        public static int dp_543=2131166147;
        public static int dp_544=2131166148;
        public static int dp_545=2131166149;
        public static int dp_546=2131166150;
        public static int dp_547=2131166151;
        public static int dp_548=2131166152;
        public static int dp_549=2131166153;
        public static int dp_550=2131166155;
        public static int dp_551=2131166156;
        public static int dp_552=2131166157;
        public static int dp_553=2131166158;
        public static int dp_554=2131166159;
        public static int dp_555=2131166160;
        public static int dp_556=2131166161;
        public static int dp_557=2131166162;
        public static int dp_558=2131166163;
        public static int dp_559=2131166164;
        public static int dp_560=2131166166;
        public static int dp_561=2131166167;
        public static int dp_562=2131166168;
        public static int dp_563=2131166169;
        public static int dp_564=2131166170;
        public static int dp_565=2131166171;
        public static int dp_566=2131166172;
        public static int dp_567=2131166173;
        public static int dp_568=2131166174;
        public static int dp_569=2131166175;
        public static int dp_570=2131166177;
        public static int dp_571=2131166178;
        public static int dp_572=2131166179;
        public static int dp_573=2131166180;
        public static int dp_574=2131166181;
        public static int dp_575=2131166182;
        public static int dp_576=2131166183;
        public static int dp_577=2131166184;
        public static int dp_578=2131166185;
        public static int dp_579=2131166186;
        public static int dp_580=2131166188;
        public static int dp_581=2131166189;
        public static int dp_582=2131166190;
        public static int dp_583=2131166191;
        public static int dp_584=2131166192;
        public static int dp_585=2131166193;
        public static int dp_586=2131166194;
        public static int dp_587=2131166195;
        public static int dp_588=2131166196;
        public static int dp_589=2131166197;
        public static int dp_590=2131166199;
        public static int dp_591=2131166200;
        public static int dp_592=2131166201;
        public static int dp_593=2131166202;
        public static int dp_594=2131166203;
        public static int dp_595=2131166204;
        public static int dp_596=2131166205;
        public static int dp_597=2131166206;
        public static int dp_598=2131166207;
        public static int dp_599=2131166208;
        public static int dp_600=2131166211;
        public static int dp_601=2131166212;
        public static int dp_602=2131166213;
        public static int dp_603=2131166214;
        public static int dp_604=2131166215;
        public static int dp_605=2131166216;
        public static int dp_606=2131166217;
        public static int dp_607=2131166218;
        public static int dp_608=2131166219;
        public static int dp_609=2131166220;
        public static int dp_610=2131166222;
        public static int dp_611=2131166223;
        public static int dp_612=2131166224;
        public static int dp_613=2131166225;
        public static int dp_614=2131166226;
        public static int dp_615=2131166227;
        public static int dp_616=2131166228;
        public static int dp_617=2131166229;
        public static int dp_618=2131166230;
        public static int dp_619=2131166231;
        public static int dp_620=2131166233;
        public static int dp_621=2131166234;
        public static int dp_622=2131166235;
        public static int dp_623=2131166236;
        public static int dp_624=2131166237;
        public static int dp_625=2131166238;
        public static int dp_626=2131166239;
        public static int dp_627=2131166240;
        public static int dp_628=2131166241;
        public static int dp_629=2131166242;
        public static int dp_630=2131166244;
        public static int dp_631=2131166245;
        public static int dp_632=2131166246;
        public static int dp_633=2131166247;
        public static int dp_634=2131166248;
        public static int dp_635=2131166249;
        public static int dp_636=2131166250;
        public static int dp_637=2131166251;
        public static int dp_638=2131166252;
    }

    public static final class drawable {
        public static int bg_reservation_start_sharing_order_club_time=0x7f0800ac;
        public static int bg_reservation_store_shop_coupon_empty=0x7f0800ad;
        public static int bg_reservation_store_shop_trainer_empty=0x7f0800ae;
        public static int bg_shape_record_stop=0x7f0800af;
        public static int bg_splash=0x7f0800b0;
        public static int bg_sports_top=0x7f0800b1;
        public static int bg_white_radius100=0x7f0800b2;
        public static int bg_white_radius12=0x7f0800b3;
        public static int bg_white_radius8=0x7f0800b4;
        public static int btn_main_bottom_tab_discover_slt=0x7f0800b9;
        public static int btn_main_bottom_tab_home_slt=0x7f0800ba;
        public static int btn_main_bottom_tab_mine_slt=0x7f0800bb;
        public static int btn_main_bottom_tab_msg_slt=0x7f0800bc;
        public static int btn_main_bottom_tab_sports_slt=0x7f0800bd;

        public static int ic_arrow_down_blue=0x7f080167;
        public static int ic_ball_level1=0x7f08016a;
        public static int ic_ball_level2=0x7f08016b;
        public static int ic_ball_level3=0x7f08016c;
        public static int ic_ball_level4=0x7f08016d;
        public static int ic_ball_level5=0x7f08016e;
        public static int ic_ball_trainer_coupon_setting=0x7f08016f;
        public static int ic_ball_trainer_coupon_setting_close=0x7f080170;
        public static int ic_common_add=0x7f08017a;
        public static int ic_common_add_black=0x7f08017b;
        public static int ic_common_add_white=0x7f08017c;
        public static int ic_common_arrow_down=0x7f08017d;
        public static int ic_common_arrow_down2=0x7f08017e;
        public static int ic_common_arrow_down_10=0x7f08017f;
        public static int ic_common_arrow_down_black=0x7f080180;
        public static int ic_common_arrow_down_black2=0x7f080181;
        public static int ic_common_arrow_down_black3=0x7f080182;
        public static int ic_common_arrow_down_black_white=0x7f080183;
        public static int ic_common_arrow_down_grey=0x7f080184;
        public static int ic_common_arrow_down_grey2=0x7f080185;
        public static int ic_common_arrow_right_black=0x7f080186;
        public static int ic_common_arrow_right_black2=0x7f080187;
        public static int ic_common_arrow_right_black3=0x7f080188;
        public static int ic_common_arrow_right_brown=0x7f080189;
        public static int ic_common_arrow_right_color=0x7f08018a;
        public static int ic_common_arrow_right_grey=0x7f08018b;
        public static int ic_common_arrow_right_grey2=0x7f08018c;
        public static int ic_common_arrow_right_grey3=0x7f08018d;
        public static int ic_common_arrow_right_grey_bold=0x7f08018e;
        public static int ic_common_arrow_right_white=0x7f08018f;
        public static int ic_common_arrow_up_10=0x7f080190;
        public static int ic_common_arrow_up_black=0x7f080191;
        public static int ic_common_arrow_up_black2=0x7f080192;
        public static int ic_common_arrow_up_black3=0x7f080193;
        public static int ic_common_arrow_up_black_solid=0x7f080194;
        public static int ic_common_arrow_up_black_white=0x7f080195;
        public static int ic_common_arrow_up_grey2=0x7f080196;
        public static int ic_common_back=0x7f080197;
        public static int ic_common_back_white=0x7f080198;
        public static int ic_common_checked_gender_female=0x7f080199;
        public static int ic_common_checked_gender_male=0x7f08019a;
        public static int ic_common_checked_yellow=0x7f08019b;
        public static int ic_common_checked_yellow6=0x7f08019c;
        public static int ic_common_clean=0x7f08019d;
        public static int ic_common_close=0x7f08019e;
        public static int ic_common_close_black=0x7f08019f;
        public static int ic_common_coin_gold=0x7f0801a0;
        public static int ic_common_coin_score=0x7f0801a1;
        public static int ic_common_data_empty=0x7f0801a2;
        public static int ic_common_delete=0x7f0801a3;
        public static int ic_common_delete_grey=0x7f0801a4;
        public static int ic_common_delete_grey2=0x7f0801a5;
        public static int ic_common_empty=0x7f0801a6;
        public static int ic_common_empty6=0x7f0801a7;
        public static int ic_common_gender_female=0x7f0801a8;
        public static int ic_common_gender_male=0x7f0801a9;
        public static int ic_common_hi2=0x7f0801aa;
        public static int ic_common_loading2=0x7f0801ab;
        public static int ic_common_location_open_tip=0x7f0801ac;
        public static int ic_common_location_white=0x7f0801ad;
        public static int ic_common_login_other=0x7f0801ae;
        public static int ic_common_login_privacy_uncheck_tip_arrow=0x7f0801af;
        public static int ic_common_login_privacy_uncheck_tip_prefix=0x7f0801b0;
        public static int ic_common_logo=0x7f0801b1;
        public static int ic_common_minus=0x7f0801b2;
        public static int ic_common_minus_white=0x7f0801b3;
        public static int ic_common_more=0x7f0801b4;
        public static int ic_common_more_black=0x7f0801b5;
        public static int ic_common_more_black2=0x7f0801b6;
        public static int ic_common_msg=0x7f0801b7;
        public static int ic_common_next_black=0x7f0801b8;
        public static int ic_common_phone_flag=0x7f0801b9;
        public static int ic_common_privacy_checked=0x7f0801ba;
        public static int ic_common_privacy_unchecked=0x7f0801bb;
        public static int ic_common_question_info=0x7f0801bc;
        public static int ic_common_right=0x7f0801bd;
        public static int ic_common_scan_qrcode_flashlight_on=0x7f0801be;
        public static int ic_common_scan_qrcode_frame=0x7f0801bf;
        public static int ic_common_search=0x7f0801c0;
        public static int ic_common_search_grey=0x7f0801c1;
        public static int ic_common_search_white=0x7f0801c2;
        public static int ic_common_share=0x7f0801c3;
        public static int ic_common_share6=0x7f0801c4;
        public static int ic_common_share_black=0x7f0801c5;
        public static int ic_common_share_delete=0x7f0801c6;
        public static int ic_common_share_link=0x7f0801c7;
        public static int ic_common_share_photo=0x7f0801c8;
        public static int ic_common_share_qq=0x7f0801c9;
        public static int ic_common_share_report=0x7f0801ca;
        public static int ic_common_share_white=0x7f0801cb;
        public static int ic_common_share_wx=0x7f0801cc;
        public static int ic_common_share_wx_friends=0x7f0801cd;
        public static int ic_common_splash_logo=0x7f0801ce;
        public static int ic_common_unchecked6=0x7f0801cf;
        public static int ic_common_unchecked_grey=0x7f0801d0;
        public static int ic_common_upload_avatar_warn=0x7f0801d1;
        public static int ic_common_vercode_enable_next=0x7f0801d2;
        public static int ic_common_vercode_key_flag=0x7f0801d3;
        public static int ic_common_vercode_unenable_next=0x7f0801d4;
        public static int ic_community_note_video_attention=0x7f0801d5;
        public static int ic_community_note_video_comment=0x7f0801d6;
        public static int ic_community_note_video_favor=0x7f0801d7;
        public static int ic_community_note_video_favored=0x7f0801d8;
        public static int ic_community_note_video_share=0x7f0801d9;
        public static int ic_community_publish_add=0x7f0801da;
        public static int ic_comon_login_logo=0x7f0801db;

        public static int ic_discover_video_flag=0x7f0801de;

        public static int ic_home_ai_trainer=0x7f0801ff;
        public static int ic_home_banner_pk_accept_mcoin=0x7f080200;
        public static int ic_home_banner_pk_list=0x7f080201;
        public static int ic_home_find_ball_club=0x7f080202;
        public static int ic_home_find_trainer=0x7f080203;
        public static int ic_home_game_wheel_lottery=0x7f080204;
        public static int ic_home_game_wheel_lottery_accept=0x7f080205;
        public static int ic_home_game_wheel_lottery_accept_none=0x7f080206;
        public static int ic_home_game_wheel_lottery_go=0x7f080207;
        public static int ic_home_game_wheel_lottery_pointer=0x7f080208;
        public static int ic_home_game_wheel_lottery_title=0x7f080209;
        public static int ic_home_game_wheel_lottery_wheel=0x7f08020a;
        public static int ic_home_game_wheel_lottery_wheel_1000=0x7f08020b;
        public static int ic_home_game_wheel_lottery_wheel_2=0x7f08020c;
        public static int ic_home_game_wheel_lottery_wheel_5=0x7f08020d;
        public static int ic_home_game_wheel_lottery_wheel_6=0x7f08020e;
        public static int ic_home_game_wheel_lottery_wheel_8=0x7f08020f;
        public static int ic_home_go_share_order=0x7f080210;
        public static int ic_home_go_share_order_end=0x7f080211;
        public static int ic_home_order_creator_flag=0x7f080212;
        public static int ic_home_quick_share_order=0x7f080213;
        public static int ic_home_rank=0x7f080214;
        public static int ic_home_section_flag=0x7f080215;
        public static int ic_home_time=0x7f080216;
        public static int ic_home_title_bar_indicator=0x7f080217;
        public static int ic_home_title_indicator=0x7f080218;
        public static int ic_home_wonderfully=0x7f080219;

        public static int ic_mine_about_app_flag=0x7f080224;
        public static int ic_mine_add_bank_card=0x7f080225;
        public static int ic_mine_add_bank_card_checked=0x7f080226;
        public static int ic_mine_add_bank_card_flag=0x7f080227;
        public static int ic_mine_age_flag=0x7f080228;
        public static int ic_mine_album_add=0x7f080229;
        public static int ic_mine_arrow_right=0x7f08022a;
        public static int ic_mine_balance_flag=0x7f08022b;
        public static int ic_mine_balance_show_hidden_flag=0x7f08022c;
        public static int ic_mine_ball_course=0x7f08022d;
        public static int ic_mine_black_user_flag=0x7f08022e;
        public static int ic_mine_career_flag=0x7f08022f;
        public static int ic_mine_coin_balance=0x7f080230;
        public static int ic_mine_coin_bean=0x7f080231;
        public static int ic_mine_coin_bean2=0x7f080232;
        public static int ic_mine_coin_coin=0x7f080233;
        public static int ic_mine_coin_coin2=0x7f080234;
        public static int ic_mine_copy_id=0x7f080235;
        public static int ic_mine_copy_id_white=0x7f080236;
        public static int ic_mine_coupon=0x7f080237;
        public static int ic_mine_coupon_add=0x7f080238;
        public static int ic_mine_coupon_ball_club_location=0x7f080239;
        public static int ic_mine_coupon_check_flag=0x7f08023a;
        public static int ic_mine_coupon_detail_buy=0x7f08023b;
        public static int ic_mine_coupon_detail_buy_rule_flag=0x7f08023c;
        public static int ic_mine_coupon_detail_date_flag=0x7f08023d;
        public static int ic_mine_coupon_detail_dot_rule_flag=0x7f08023e;
        public static int ic_mine_coupon_detail_equity=0x7f08023f;
        public static int ic_mine_coupon_detail_low_flag=0x7f080240;
        public static int ic_mine_coupon_detail_other_dot_rule_flag=0x7f080241;
        public static int ic_mine_coupon_detail_refund_rule_flag=0x7f080242;
        public static int ic_mine_coupon_detail_section_flag=0x7f080243;
        public static int ic_mine_coupon_detail_use_time_flag=0x7f080244;
        public static int ic_mine_coupon_empty_add=0x7f080245;
        public static int ic_mine_coupon_grab=0x7f080246;
        public static int ic_mine_coupon_order_table_flag=0x7f080247;
        public static int ic_mine_coupon_order_trainer_flag=0x7f080248;
        public static int ic_mine_coupon_progtet_flag=0x7f080249;
        public static int ic_mine_coupon_red_packet_enable_flag=0x7f08024a;
        public static int ic_mine_coupon_red_packet_expired_flag=0x7f08024b;
        public static int ic_mine_coupon_red_packet_expired_flag2=0x7f08024c;
        public static int ic_mine_coupon_red_packet_unenable_flag=0x7f08024d;
        public static int ic_mine_coupon_red_packet_use_enable_flag=0x7f08024e;
        public static int ic_mine_coupon_refund_flag=0x7f08024f;
        public static int ic_mine_coupon_sale_flag=0x7f080250;
        public static int ic_mine_coupon_sale_record_flag=0x7f080251;
        public static int ic_mine_coupon_sale_record_message=0x7f080252;
        public static int ic_mine_coupon_sale_record_phone_call=0x7f080253;
        public static int ic_mine_coupon_store_group_coupon=0x7f080254;
        public static int ic_mine_coupon_time=0x7f080255;
        public static int ic_mine_coupon_trainer_group_coupon=0x7f080256;
        public static int ic_mine_coupon_week=0x7f080257;
        public static int ic_mine_coupon_write_off_line2=0x7f080258;
        public static int ic_mine_edit=0x7f080259;
        public static int ic_mine_edit2=0x7f08025a;
        public static int ic_mine_edit_avatar=0x7f08025b;
        public static int ic_mine_fill_my_info_flow_gender_female=0x7f08025c;
        public static int ic_mine_fill_my_info_flow_gender_male=0x7f08025d;
        public static int ic_mine_fill_my_info_flow_hand=0x7f08025e;
        public static int ic_mine_fill_my_info_flow_stop=0x7f08025f;
        public static int ic_mine_fill_my_info_flow_title_mask=0x7f080260;
        public static int ic_mine_fill_my_info_flow_title_mask2=0x7f080261;
        public static int ic_mine_height_weight_flag=0x7f080262;
        public static int ic_mine_hide_balance=0x7f080263;
        public static int ic_mine_homepage_gaming=0x7f080264;
        public static int ic_mine_homepage_gaming_0=0x7f080265;
        public static int ic_mine_homepage_pk_evaluate_bad=0x7f080266;
        public static int ic_mine_homepage_pk_evaluate_fair=0x7f080267;
        public static int ic_mine_homepage_pk_lose=0x7f080268;
        public static int ic_mine_homepage_pk_win=0x7f080269;
        public static int ic_mine_homepage_ta_gaming_flag=0x7f08026a;
        public static int ic_mine_invite_mask_qrcode=0x7f08026b;
        public static int ic_mine_invite_player_earn=0x7f08026c;
        public static int ic_mine_invite_trainer=0x7f08026d;
        public static int ic_mine_logoff_flag=0x7f08026e;
        public static int ic_mine_logout=0x7f08026f;
        public static int ic_mine_lose_bg=0x7f080270;
        public static int ic_mine_match_end=0x7f080271;
        public static int ic_mine_match_matching=0x7f080272;
        public static int ic_mine_match_waiting_start=0x7f080273;
        public static int ic_mine_money_coin_scope_location=0x7f080274;
        public static int ic_mine_money_coin_scope_red_pkg=0x7f080275;
        public static int ic_mine_money_coin_scope_reward=0x7f080276;
        public static int ic_mine_money_coin_scope_video=0x7f080277;
        public static int ic_mine_money_my_profit_line=0x7f080278;
        public static int ic_mine_my_wonderfull_video=0x7f080279;
        public static int ic_mine_office_service=0x7f08027a;
        public static int ic_mine_order_all=0x7f08027b;
        public static int ic_mine_order_coupon=0x7f08027c;
        public static int ic_mine_order_scancode=0x7f08027d;
        public static int ic_mine_order_unuse=0x7f08027e;
        public static int ic_mine_original_pay_way_flag=0x7f08027f;
        public static int ic_mine_photo_wall=0x7f080280;
        public static int ic_mine_photo_wall_empty=0x7f080281;
        public static int ic_mine_privacy_flag=0x7f080282;
        public static int ic_mine_profit=0x7f080283;
        public static int ic_mine_protect_center=0x7f080284;
        public static int ic_mine_recharge_5profits=0x7f080285;
        public static int ic_mine_recharge_alipay=0x7f080286;
        public static int ic_mine_recharge_balance=0x7f080287;
        public static int ic_mine_recharge_focus=0x7f080288;
        public static int ic_mine_recharge_weixin=0x7f080289;
        public static int ic_mine_recharge_withdraw_5profits=0x7f08028a;
        public static int ic_mine_recharge_withdraw_5profits_1=0x7f08028b;
        public static int ic_mine_recharge_withdraw_5profits_2=0x7f08028c;
        public static int ic_mine_recharge_withdraw_5profits_3=0x7f08028d;
        public static int ic_mine_recharge_withdraw_5profits_4=0x7f08028e;
        public static int ic_mine_recharge_withdraw_5profits_5=0x7f08028f;
        public static int ic_mine_recharge_withdraw_focus=0x7f080290;
        public static int ic_mine_review=0x7f080291;
        public static int ic_mine_score_flag=0x7f080292;
        public static int ic_mine_score_flag_add=0x7f080293;
        public static int ic_mine_service_call=0x7f080294;
        public static int ic_mine_share_order_settings_protect=0x7f080295;
        public static int ic_mine_show_balance=0x7f080296;
        public static int ic_mine_trainer_auth_go=0x7f080297;
        public static int ic_mine_trainer_earn_mbeans=0x7f080298;
        public static int ic_mine_trainer_invite=0x7f080299;
        public static int ic_mine_trainer_invite_record=0x7f08029a;
        public static int ic_mine_trainer_invite_store_shop=0x7f08029b;
        public static int ic_mine_trainer_level=0x7f08029c;
        public static int ic_mine_trainer_profit_flag2=0x7f08029d;
        public static int ic_mine_user_homepage_evaluate_empty=0x7f08029e;
        public static int ic_mine_user_homepage_grab=0x7f08029f;
        public static int ic_mine_user_homepage_hand=0x7f0802a0;
        public static int ic_mine_user_homepage_my_wonderfully=0x7f0802a1;
        public static int ic_mine_user_homepage_pk_empty=0x7f0802a2;
        public static int ic_mine_user_homepage_realname_flag=0x7f0802a3;
        public static int ic_mine_user_homepage_share_order_settings_frame=0x7f0802a4;
        public static int ic_mine_user_homepage_top2=0x7f0802a5;
        public static int ic_mine_user_homepage_wonderfully=0x7f0802a6;
        public static int ic_mine_user_homepage_wonderfully_more=0x7f0802a7;
        public static int ic_mine_user_level1=0x7f0802a8;
        public static int ic_mine_user_level2=0x7f0802a9;
        public static int ic_mine_user_level3=0x7f0802aa;
        public static int ic_mine_user_level4=0x7f0802ab;
        public static int ic_mine_user_level5=0x7f0802ac;
        public static int ic_mine_user_protocol_flag=0x7f0802ad;
        public static int ic_mine_video_add=0x7f0802ae;
        public static int ic_mine_video_addtop=0x7f0802af;
        public static int ic_mine_wallet_recharge=0x7f0802b0;
        public static int ic_mine_wallet_watch=0x7f0802b1;
        public static int ic_mine_wallet_withdraw=0x7f0802b2;
        public static int ic_mine_win_bg=0x7f0802b3;
        public static int ic_mine_win_rate_flag=0x7f0802b4;
        public static int ic_mine_winderfully_ablum_add=0x7f0802b5;
        public static int ic_mine_winderfully_empty_flag=0x7f0802b6;
        public static int ic_mine_winderfully_video_add=0x7f0802b7;
        public static int ic_mine_withdraw_beans_equal_flag=0x7f0802b8;
        public static int ic_mine_wonderfully_empty=0x7f0802b9;
        public static int ic_mine_wonderfully_empty6=0x7f0802ba;
        public static int ic_mine_wonderfully_flag=0x7f0802bb;
        public static int ic_mine_wonderfully_number=0x7f0802bc;
        public static int ic_mine_wonderfully_play_way_empty=0x7f0802bd;

        public static int ic_msg_audio_wave=0x7f080341;
        public static int ic_msg_audio_wave_playing=0x7f080342;
        public static int ic_msg_clear_unread=0x7f080343;
        public static int ic_msg_conversation_intermsg=0x7f080344;
        public static int ic_msg_conversation_member_avatar_default=0x7f080345;
        public static int ic_msg_conversation_office=0x7f080346;
        public static int ic_msg_conversation_wallet=0x7f080347;
        public static int ic_msg_failure=0x7f080348;
        public static int ic_msg_group_location_mask=0x7f080349;
        public static int ic_msg_group_msg_camera_valid=0x7f08034a;
        public static int ic_msg_group_msg_creator_border=0x7f08034b;
        public static int ic_msg_group_msg_creator_flag=0x7f08034c;
        public static int ic_msg_group_msg_evaluate_flag=0x7f08034d;
        public static int ic_msg_group_msg_exit_success_flag=0x7f08034e;
        public static int ic_msg_group_msg_join_success_flag=0x7f08034f;
        public static int ic_msg_group_msg_my_join_success_flag=0x7f080350;
        public static int ic_msg_homepage_hi=0x7f080351;
        public static int ic_msg_homepage_msg=0x7f080352;
        public static int ic_msg_homepage_share_order=0x7f080353;
        public static int ic_msg_interact_all=0x7f080354;
        public static int ic_msg_interact_attention=0x7f080355;
        public static int ic_msg_interact_comment_me=0x7f080356;
        public static int ic_msg_interact_favor=0x7f080357;
        public static int ic_msg_notification_tip_close=0x7f080358;
        public static int ic_msg_p2p_cancel_record_audio=0x7f080359;
        public static int ic_msg_p2p_evaluate_focus=0x7f08035a;
        public static int ic_msg_p2p_evaluate_pk_my_focus=0x7f08035b;
        public static int ic_msg_p2p_evaluate_pk_ta_focus=0x7f08035c;
        public static int ic_msg_p2p_gift_number_flag=0x7f08035d;
        public static int ic_msg_p2p_gift_number_flag2=0x7f08035e;
        public static int ic_msg_p2p_msg_audio_switch=0x7f08035f;
        public static int ic_msg_p2p_msg_camera_valid=0x7f080360;
        public static int ic_msg_p2p_msg_common_words=0x7f080361;
        public static int ic_msg_p2p_msg_common_words_add=0x7f080362;
        public static int ic_msg_p2p_msg_common_words_close=0x7f080363;
        public static int ic_msg_p2p_msg_deposit_grey=0x7f080364;
        public static int ic_msg_p2p_msg_deposit_protection=0x7f080365;
        public static int ic_msg_p2p_msg_deposit_red=0x7f080366;
        public static int ic_msg_p2p_msg_earn_flag=0x7f080367;
        public static int ic_msg_p2p_msg_input_switch=0x7f080368;
        public static int ic_msg_p2p_msg_pk=0x7f080369;
        public static int ic_msg_p2p_msg_refund_flag=0x7f08036a;
        public static int ic_msg_p2p_msg_send_camera_photo=0x7f08036b;
        public static int ic_msg_p2p_msg_send_gift=0x7f08036c;
        public static int ic_msg_p2p_pk_go=0x7f08036d;
        public static int ic_msg_p2p_reward_mbeans=0x7f08036e;
        public static int ic_msg_p2p_reward_mbeans_accept=0x7f08036f;
        public static int ic_msg_p2p_share_order_agree_invite_flag=0x7f080370;
        public static int ic_msg_p2p_share_order_cancel_invalid_flag=0x7f080371;
        public static int ic_msg_p2p_share_order_invite_cancel_flag=0x7f080372;
        public static int ic_msg_p2p_share_order_invite_flag=0x7f080373;
        public static int ic_msg_p2p_share_order_refuse_flag=0x7f080374;
        public static int ic_msg_p2p_share_order_refuse_ta_flag=0x7f080375;
        public static int ic_msg_p2p_speaker=0x7f080376;
        public static int ic_msg_p2p_speaker_volume1=0x7f080377;
    }

  public static final class mipmap {
    public static int ic_launcher = 0x7f100000;

    private mipmap() {}
  }

  public static final class raw {
    public static int keep = 0x7f120001;

    public static int mine_fill_my_info_finished = 0x7f120002;

    private raw() {}
  }

  public static final class string {
    public static int Day = 0x7f130000;

    public static int Month = 0x7f130001;

    public static int Year = 0x7f130002;

    public static int add_bank_card_tip = 0x7f13001e;

    public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f13001f;

    public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f130020;

    public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f130021;

    public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f130022;

    public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f130023;

    public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f130024;

    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f130025;

    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f130026;

    public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f130027;

    public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f130028;

    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f130029;

    public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f13002a;

    public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f13002b;

    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f13002c;

    public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f13002d;

    public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f13002e;

    public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f13002f;

    public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f130030;

    public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f130031;

    public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f130032;

    public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f130033;

    public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f130034;

    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f130035;

    public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f130036;

    public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f130037;

    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f130038;

    public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f130039;

    public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f13003a;

    public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f13003b;

    public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f13003c;

    public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f13003d;

    public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f13003e;

    public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f13003f;

    public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f130040;

    public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f130041;

    public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f130042;

    public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f130043;

    public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f130044;

    public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f130045;

    public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f130046;

    public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f130047;

    public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f130048;

    public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f130049;

    public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f13004a;

    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f13004b;

    public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f13004c;

    public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f13004d;

    public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f13004e;

    public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f13004f;

    public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f130050;

    public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f130051;

    public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f130052;

    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f130053;

    public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f130054;

    public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f130055;

    public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f130056;

    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f130057;

    public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f130058;

    public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f130059;

    public static int agora_app_certificate = 0x7f13005a;

    public static int app_name = 0x7f13005d;

    public static int common_login_privacy_unchecked = 0x7f1300b2;

    public static int double_quot = 0x7f1300ba;

    public static int fill_my_info_flow_bottom_tip = 0x7f130106;

    public static int gender_female = 0x7f130108;

    public static int gender_male = 0x7f130109;

    public static int hint_input_phone = 0x7f13010b;

    public static int mark_location = 0x7f130132;

    public static int next = 0x7f1301b6;

    public static int please_input_vercode = 0x7f1301c0;

    public static int privacy_content1 = 0x7f1301c1;

    public static int privacy_content2 = 0x7f1301c2;

    public static int select_ball_level_desc = 0x7f130221;

    public static int select_ball_level_title = 0x7f130222;

    public static int select_birthday_desc = 0x7f130223;

    public static int select_birthday_title = 0x7f130224;

    public static int select_gender_tip = 0x7f130225;

    public static int select_gender_tip_desc = 0x7f130226;

    public static int select_height_weight_desc = 0x7f130227;

    public static int select_height_weight_title = 0x7f130228;

    public static int select_train_reason_desc = 0x7f130229;

    public static int select_train_reason_not_empty = 0x7f13022a;

    public static int select_train_reason_title = 0x7f13022b;

    public static int select_train_times_desc = 0x7f13022c;

    public static int select_train_times_title = 0x7f13022d;

    public static int send_verify_code = 0x7f13022e;

    public static int send_verify_code_prefix = 0x7f13022f;

    public static int space_str = 0x7f130235;

    public static int sports_ai_train_tip = 0x7f130236;

    public static int train_times_per_week = 0x7f130301;

    public static int verify_code_countdown_timer = 0x7f13030c;

    public static int verify_code_empty = 0x7f13030d;

    public static int verify_code_error = 0x7f13030e;

    public static int verify_code_retry = 0x7f13030f;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 0x7f14000c;

    public static int AppTheme_Base = 0x7f14000d;

    /**
     * 没有阴影的按钮
     */
    public static int NoShadowButton = 0x7f14015f;

    /**
     * Tab style
     */
    public static int TabLayoutStyle = 0x7f1401c5;

    public static int TabLayoutStyle6 = 0x7f1401c6;

    public static int TabLayoutStyle7 = 0x7f1401c7;

    public static int TabLayoutStyle8 = 0x7f1401c8;

    /**
     * 透明Activity
     */
    public static int TransparentActivityTheme = 0x7f140333;

    public static int appBarLayout = 0x7f1404ae;

    public static int dialog_bottom_animation = 0x7f1404af;

    public static int dialog_customDialog = 0x7f1404b0;

    public static int dialog_float_style = 0x7f1404b1;

    public static int like_toast_dialog_style = 0x7f1404b2;

    public static int splash_style = 0x7f1404b6;

    private style() {}
  }

  public static final class styleable {
    public static int ExpandableTextView_ep_contract_color = 0x00000000;

    public static int ExpandableTextView_ep_contract_text = 0x00000001;

    public static int ExpandableTextView_ep_end_color = 0x00000002;

    public static int ExpandableTextView_ep_expand_color = 0x00000003;

    public static int ExpandableTextView_ep_expand_text = 0x00000004;

    public static int ExpandableTextView_ep_link_color = 0x00000005;

    public static int ExpandableTextView_ep_link_res = 0x00000006;

    public static int ExpandableTextView_ep_max_line = 0x00000007;

    public static int ExpandableTextView_ep_mention_color = 0x00000008;

    public static int ExpandableTextView_ep_need_always_showright = 0x00000009;

    public static int ExpandableTextView_ep_need_animation = 0x0000000a;

    public static int ExpandableTextView_ep_need_contract = 0x0000000b;

    public static int ExpandableTextView_ep_need_convert_url = 0x0000000c;

    public static int ExpandableTextView_ep_need_expand = 0x0000000d;

    public static int ExpandableTextView_ep_need_link = 0x0000000e;

    public static int ExpandableTextView_ep_need_mention = 0x0000000f;

    public static int ExpandableTextView_ep_need_self = 0x00000010;

    public static int ExpandableTextView_ep_self_color = 0x00000011;

    public static int[] ExpandableTextView = {
      0x7f04030a, 0x7f04030b, 0x7f04030c, 0x7f04030d,
      0x7f04030e, 0x7f04030f, 0x7f040310, 0x7f040311,
      0x7f040312, 0x7f040313, 0x7f040314, 0x7f040315,
      0x7f040316, 0x7f040317, 0x7f040318, 0x7f040319,
      0x7f04031a, 0x7f04031b,
    };

    /**
     * 每单元格间距
     */
    public static int MyRatingBar_item_margin = 0x00000000;

    public static int MyRatingBar_item_select_img = 0x00000001;

    public static int MyRatingBar_item_size = 0x00000002;

    public static int MyRatingBar_item_unselect_img = 0x00000003;

    public static int MyRatingBar_level = 0x00000004;

    public static int MyRatingBar_touchable = 0x00000005;

    public static int[] MyRatingBar = {
      0x7f0403dc, 0x7f0403dd, 0x7f0403de, 0x7f0403df,
      0x7f040442, 0x7f040717,
    };

    public static int RangeSeekBar_rsb_gravity = 0x00000000;

    public static int RangeSeekBar_rsb_indicator_arrow_size = 0x00000001;

    /**
     * Background color of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_background_color = 0x00000002;

    /**
     * Custom drawable of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_drawable = 0x00000003;

    /**
     * Height of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_height = 0x00000004;

    /**
     * Margin of progress indicator distance to thumb
     */
    public static int RangeSeekBar_rsb_indicator_margin = 0x00000005;

    /**
     * bottomPadding of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_padding_bottom = 0x00000006;

    /**
     * leftPadding of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_padding_left = 0x00000007;

    /**
     * rightPadding of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_padding_right = 0x00000008;

    /**
     * topPadding of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_padding_top = 0x00000009;

    /**
     * Radius of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_radius = 0x0000000a;

    /**
     * Show mode of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_show_mode = 0x0000000b;

    /**
     * Color of progress indicator text
     */
    public static int RangeSeekBar_rsb_indicator_text_color = 0x0000000c;

    /**
     * Text size of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_text_size = 0x0000000d;

    /**
     * Width of progress indicator
     */
    public static int RangeSeekBar_rsb_indicator_width = 0x0000000e;

    /**
     * Max progress value
     */
    public static int RangeSeekBar_rsb_max = 0x0000000f;

    /**
     * Min progress value
     */
    public static int RangeSeekBar_rsb_min = 0x00000010;

    /**
     * The minimum interval of Range
     */
    public static int RangeSeekBar_rsb_min_interval = 0x00000011;

    /**
     * Current mode of RangeSeekBar
     */
    public static int RangeSeekBar_rsb_mode = 0x00000012;

    /**
     * Color of progress
     */
    public static int RangeSeekBar_rsb_progress_color = 0x00000013;

    /**
     * Default color of progress
     */
    public static int RangeSeekBar_rsb_progress_default_color = 0x00000014;

    /**
     * Custom drawable of progress
     */
    public static int RangeSeekBar_rsb_progress_drawable = 0x00000015;

    /**
     * Custom drawable of progress (default)
     */
    public static int RangeSeekBar_rsb_progress_drawable_default = 0x00000016;

    /**
     * Height of progress
     */
    public static int RangeSeekBar_rsb_progress_height = 0x00000017;

    /**
     * Radius of progress
     */
    public static int RangeSeekBar_rsb_progress_radius = 0x00000018;

    /**
     * Whether to enable scroll bonding function
     */
    public static int RangeSeekBar_rsb_step_auto_bonding = 0x00000019;

    /**
     * Color of progress step
     */
    public static int RangeSeekBar_rsb_step_color = 0x0000001a;

    /**
     * Custom drawable of step
     */
    public static int RangeSeekBar_rsb_step_drawable = 0x0000001b;

    /**
     * Height of progress step
     */
    public static int RangeSeekBar_rsb_step_height = 0x0000001c;

    /**
     * Radius of progress step
     */
    public static int RangeSeekBar_rsb_step_radius = 0x0000001d;

    /**
     * Width of progress step
     */
    public static int RangeSeekBar_rsb_step_width = 0x0000001e;

    /**
     * Steps of progress
     */
    public static int RangeSeekBar_rsb_steps = 0x0000001f;

    /**
     * Thumb drawable
     */
    public static int RangeSeekBar_rsb_thumb_drawable = 0x00000020;

    /**
     * Height of Thumb
     */
    public static int RangeSeekBar_rsb_thumb_height = 0x00000021;

    /**
     * Thumb drawable when it is inactive
     */
    public static int RangeSeekBar_rsb_thumb_inactivated_drawable = 0x00000022;

    /**
     * The ratio of scaling Thumb
     */
    public static int RangeSeekBar_rsb_thumb_scale_ratio = 0x00000023;

    /**
     * Width of Thumb
     */
    public static int RangeSeekBar_rsb_thumb_width = 0x00000024;

    /**
     * Gravity of tick mark
     */
    public static int RangeSeekBar_rsb_tick_mark_gravity = 0x00000025;

    /**
     * Color of tick mark text (in range)
     */
    public static int RangeSeekBar_rsb_tick_mark_in_range_text_color = 0x00000026;

    /**
     * Gravity of tick mark container
     */
    public static int RangeSeekBar_rsb_tick_mark_layout_gravity = 0x00000027;

    /**
     * Mode of tick mark
     */
    public static int RangeSeekBar_rsb_tick_mark_mode = 0x00000028;

    /**
     * Number of tick mark
     */
    public static int RangeSeekBar_rsb_tick_mark_number = 0x00000029;

    /**
     * Text of tick mark
     */
    public static int RangeSeekBar_rsb_tick_mark_text_array = 0x0000002a;

    /**
     * Color of tick mark text
     */
    public static int RangeSeekBar_rsb_tick_mark_text_color = 0x0000002b;

    /**
     * Margin of tick mark text to progress
     */
    public static int RangeSeekBar_rsb_tick_mark_text_margin = 0x0000002c;

    /**
     * Text size of tick mark
     */
    public static int RangeSeekBar_rsb_tick_mark_text_size = 0x0000002d;

    public static int[] RangeSeekBar = {
      0x7f040571, 0x7f040572, 0x7f040573, 0x7f040574,
      0x7f040575, 0x7f040576, 0x7f040577, 0x7f040578,
      0x7f040579, 0x7f04057a, 0x7f04057b, 0x7f04057c,
      0x7f04057d, 0x7f04057e, 0x7f04057f, 0x7f040580,
      0x7f040581, 0x7f040582, 0x7f040583, 0x7f040584,
      0x7f040585, 0x7f040586, 0x7f040587, 0x7f040588,
      0x7f040589, 0x7f04058a, 0x7f04058b, 0x7f04058c,
      0x7f04058d, 0x7f04058e, 0x7f04058f, 0x7f040590,
      0x7f040591, 0x7f040592, 0x7f040593, 0x7f040594,
      0x7f040595, 0x7f040596, 0x7f040597, 0x7f040598,
      0x7f040599, 0x7f04059a, 0x7f04059b, 0x7f04059c,
      0x7f04059d, 0x7f04059e,
    };

    public static int RulerView_alphaEnable = 0x00000000;

    public static int RulerView_lineColor = 0x00000001;

    /**
     * 最长线最大高度
     */
    public static int RulerView_lineMaxHeight = 0x00000002;

    /**
     * 中间值高度
     */
    public static int RulerView_lineMidHeight = 0x00000003;

    /**
     * 最短线最大高度
     */
    public static int RulerView_lineMinHeight = 0x00000004;

    /**
     * 线与线之间的间距大小
     */
    public static int RulerView_lineSpaceWidth = 0x00000005;

    /**
     * 线宽
     */
    public static int RulerView_lineWidth = 0x00000006;

    /**
     * 最大值
     */
    public static int RulerView_maxValue = 0x00000007;

    /**
     * 最小值
     */
    public static int RulerView_minValue = 0x00000008;

    /**
     * 刻度值
     */
    public static int RulerView_perValue = 0x00000009;

    /**
     * 中间选中的值
     */
    public static int RulerView_selectorValue = 0x0000000a;

    /**
     * 文本字体颜色
     */
    public static int RulerView_textColor = 0x0000000b;

    /**
     * 中间值到文字距离
     */
    public static int RulerView_textMarginTop = 0x0000000c;

    /**
     * 文字大小
     */
    public static int RulerView_textSize = 0x0000000d;

    public static int[] RulerView = {
      0x7f040033, 0x7f040447, 0x7f040449, 0x7f04044a, 0x7f04044b, 0x7f04044c, 0x7f04044e,
      0x7f04049f, 0x7f0404bc, 0x7f04051f, 0x7f0405d0, 0x7f0406c5, 0x7f0406d3, 0x7f0406d8,
    };

    public static int SlidingMenu_leftMargin = 0x00000000;

    public static int SlidingMenu_rightMargin = 0x00000001;

    public static int[] SlidingMenu = { 0x7f040441, 0x7f040560 };

    public static int WheelPicker_wheel_atmospheric = 0x00000000;

    public static int WheelPicker_wheel_curtain = 0x00000001;

    public static int WheelPicker_wheel_curtain_color = 0x00000002;

    /**
     * Apply curved effect to the item
     */
    public static int WheelPicker_wheel_curved = 0x00000003;

    public static int WheelPicker_wheel_cyclic = 0x00000004;

    /**
     * Data source
     */
    public static int WheelPicker_wheel_data = 0x00000005;

    /**
     * Typeface font path
     */
    public static int WheelPicker_wheel_font_path = 0x00000006;

    public static int WheelPicker_wheel_indicator = 0x00000007;

    public static int WheelPicker_wheel_indicator_color = 0x00000008;

    public static int WheelPicker_wheel_indicator_size = 0x00000009;

    public static int WheelPicker_wheel_item_align = 0x0000000a;

    public static int WheelPicker_wheel_item_space = 0x0000000b;

    /**
     * Set text color for not-selected item
     */
    public static int WheelPicker_wheel_item_text_color = 0x0000000c;

    /**
     * Item text size
     */
    public static int WheelPicker_wheel_item_text_size = 0x0000000d;

    public static int WheelPicker_wheel_maximum_width_text = 0x0000000e;

    public static int WheelPicker_wheel_maximum_width_text_position = 0x0000000f;

    public static int WheelPicker_wheel_same_width = 0x00000010;

    public static int WheelPicker_wheel_selected_item_position = 0x00000011;

    /**
     * Set text color for selected item
     */
    public static int WheelPicker_wheel_selected_item_text_color = 0x00000012;

    /**
     * Set text size for selected item
     */
    public static int WheelPicker_wheel_selected_item_text_size = 0x00000013;

    /**
     * Item visible count for wheel
     */
    public static int WheelPicker_wheel_visible_item_count = 0x00000014;

    public static int[] WheelPicker = {
      0x7f040757, 0x7f040758, 0x7f040759, 0x7f04075a, 0x7f04075b, 0x7f04075c,
      0x7f04075d, 0x7f04075e, 0x7f04075f, 0x7f040760, 0x7f040761, 0x7f040762,
      0x7f040763, 0x7f040764, 0x7f040765, 0x7f040766, 0x7f040767, 0x7f040768,
      0x7f040769, 0x7f04076a, 0x7f04076b,
    };

    public static int pickerview_wheelview_dividerColor = 0x00000000;

    public static int pickerview_wheelview_dividerWidth = 0x00000001;

    public static int pickerview_wheelview_gravity = 0x00000002;

    public static int pickerview_wheelview_lineSpacingMultiplier = 0x00000003;

    public static int pickerview_wheelview_textColorCenter = 0x00000004;

    public static int pickerview_wheelview_textColorOut = 0x00000005;

    public static int pickerview_wheelview_textSize = 0x00000006;

    public static int[] pickerview = {
      0x7f04076c, 0x7f04076d, 0x7f04076e, 0x7f04076f, 0x7f040770, 0x7f040771, 0x7f040772
    };

    private styleable() {}
  }

  public static final class xml {
    public static int filepaths = 0x7f160000;

    public static int network_security_config = 0x7f160001;

    public static int provider_paths = 0x7f160002;

    private xml() {}
  }
}
