package com.valrelia.xtjonline;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Each layout constant below is a distinct code from 1 to 520, with no gaps, in declaration order.
 * These codes are the values stored in INTERNAL_LAYOUT_ID_LOOKUP against layout resource ids. Zero
 * is never used as a code. SparseIntArray.get returns 0 for a key it does not hold, so a lookup
 * result of 0 can only mean the layout id was not registered. Codes must also stay unique: if two
 * layouts shared one, a lookup could not tell them apart.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 rather than 0 so that no real layout collides with the "absent" result of
   * SparseIntArray.get. These are compile-time constant ints, so Java copies their values into any
   * class that reads them. After renumbering, every user must be recompiled, or it keeps the old
   * numbers.
   */
  public static final int LAYOUT_ONE = 1;

  public static final int LAYOUT_TWO = 2;

  public static final int LAYOUT_THREE = 3;

  public static final int LAYOUT_FOUR = 4;

  public static final int LAYOUT_FIVE = 5;

  public static final int LAYOUT_SIX = 6;

  public static final int LAYOUT_SEVEN = 7;

  public static final int LAYOUT_EIGHT = 8;

  public static final int LAYOUT_NINE = 9;

  public static final int LAYOUT_TEN = 10;

  public static final int LAYOUT_ELEVEN = 11;

  public static final int LAYOUT_TWELVE = 12;

  public static final int LAYOUT_THIRTEEN = 13;

  public static final int LAYOUT_FOURTEEN = 14;

  public static final int LAYOUT_FIFTEEN = 15;

  public static final int LAYOUT_SIXTEEN = 16;

  public static final int LAYOUT_SEVENTEEN = 17;

  public static final int LAYOUT_EIGHTEEN = 18;

  public static final int LAYOUT_NINETEEN = 19;

  public static final int LAYOUT_TWENTY = 20;

  public static final int LAYOUT_TWENTY_ONE = 21;

  public static final int LAYOUT_TWENTY_TWO = 22;

  public static final int LAYOUT_TWENTY_THREE = 23;

  public static final int LAYOUT_TWENTY_FOUR = 24;

  public static final int LAYOUT_TWENTY_FIVE = 25;

  public static final int LAYOUT_TWENTY_SIX = 26;

  /**
   * Naming changes here from counted words to descriptive names. Numbering does not change: this
   * is simply the next code after 26, and the sequence continues upward.
   */
  public static final int LAYOUT_ACTMAIN = 27;

  public static final int LAYOUT_ACTWELCOME = 28;

  public static final int LAYOUT_BASEFRAGMENT = 29;

  public static final int LAYOUT_DATAADVANCEDMATHEMATICSANDWORK = 30;

  public static final int LAYOUT_DATAADVANCEDMATHEMATICSITEM = 31;

  public static final int LAYOUT_DATALOADPROGRESS = 32;

  public static final int LAYOUT_DATAMEMORIZEWEEKITEM = 33;

  public static final int LAYOUT_DATAMEMORIZEWEEKNUM = 34;

  public static final int LAYOUT_FASTCALCTYPELIST = 35;

  public static final int LAYOUT_FRAGVPRLOADING = 36;

  public static final int LAYOUT_GRAMMARDETAIL = 37;

  public static final int LAYOUT_GRAMMARLIST = 38;

  public static final int LAYOUT_HAPPYLIFE = 39;

  public static final int LAYOUT_ICLOVEBINDINGITEM = 40;

  public static final int LAYOUT_ICLOVEBINDINGLIST = 41;

  public static final int LAYOUT_ICLOVEBINDINGPROCESS = 42;

  public static final int LAYOUT_ITEMADVANCEDMATHEMATICSDIALOG = 43;

  public static final int LAYOUT_ITEMCONTENTDIALOG = 44;

  public static final int LAYOUT_ITEMEMOTION = 45;

  public static final int LAYOUT_ITEMGRAMMARS = 46;

  public static final int LAYOUT_ITEMNUMLIST = 47;

  public static final int LAYOUT_ITEMNUMLISTNUMBER = 48;

  public static final int LAYOUT_ITEMNUMLISTTIME = 49;

  public static final int LAYOUT_ITEMVPRCHANNEL = 50;

  public static final int LAYOUT_ITEMVPRHOTFILM = 51;

  public static final int LAYOUT_ITEMVPRRECOMMENDFILM = 52;

  public static final int LAYOUT_MOBILEWEBDIALOG = 53;

  public static final int LAYOUT_PUSHMESSAGEDETAILL = 54;

  public static final int LAYOUT_PUSHMESSAGELIST = 55;

  public static final int LAYOUT_STUDYAPPLICATIONFRAGMENT = 56;

  public static final int LAYOUT_STUDYASSISTANT = 57;

  public static final int LAYOUT_STUDYDETAIL = 58;

  public static final int LAYOUT_STUDYTRAFFICFRAGMENT = 59;

  public static final int LAYOUT_STUDYVPRHISTORY = 60;

  public static final int LAYOUT_STUDYVPRNOTE = 61;

  public static final int LAYOUT_STUDYVPRSTUDNTCOLLECT = 62;

  public static final int LAYOUT_ACTIVITYCOLLECTNOTE = 63;

  public static final int LAYOUT_ACTIVITYPLANDETAIL = 64;

  public static final int LAYOUT_ADDNEWPLAN = 65;

  public static final int LAYOUT_CTFCHANNELCLASSIFLYITEM = 66;

  public static final int LAYOUT_CTFCHANNELCLASSIFLYMAIN = 67;

  public static final int LAYOUT_CTFCHANNELCLASSIFLYMAINHEAD = 68;

  public static final int LAYOUT_DATACHINESEMEASUREWORD = 69;

  public static final int LAYOUT_DATACHINESEMEASUREWORDITEM = 70;

  public static final int LAYOUT_DATAHUNDREDOFPEOPLEEXHIBITION = 71;

  public static final int LAYOUT_DATAHUNDREDOFPEOPLEEXHIBITIONITEM = 72;

  public static final int LAYOUT_DATARECOMMENDATIONTOREAD = 73;

  public static final int LAYOUT_DATASEARCHHISTORY = 74;

  public static final int LAYOUT_EADVANCEDMATHEMATICS = 75;

  public static final int LAYOUT_EADVANCEDMATHEMATICSDETAIL = 76;

  public static final int LAYOUT_EMOTIONFRAGMENT = 77;

  public static final int LAYOUT_FCACHIEVEMENT = 78;

  public static final int LAYOUT_FRAGICLOVEBINDING = 79;

  public static final int LAYOUT_FRAGMENTCHINESEMEASUREWORD = 80;

  public static final int LAYOUT_FRAGMENTMY = 81;

  public static final int LAYOUT_FRAGSPSCORESUMMARY = 82;

  public static final int LAYOUT_GRAMMARLISTTITLE = 83;

  public static final int LAYOUT_ITEMGRAMMARITEM = 84;

  public static final int LAYOUT_ITEMMUSIC = 85;

  public static final int LAYOUT_ITEMNUMLISTTOP = 86;

  public static final int LAYOUT_ITEMSPPICTURE = 87;

  public static final int LAYOUT_MOREMINEHEADVIEWGROUP = 88;

  public static final int LAYOUT_MOREMINEPUSHMESSAGE = 89;

  public static final int LAYOUT_MOREPRESONALINFODIALOG = 90;

  public static final int LAYOUT_NOTEPICTURE = 91;

  public static final int LAYOUT_OTHERFRAGMENTPARTHRIDGE = 92;

  public static final int LAYOUT_PLANEDADD = 93;

  public static final int LAYOUT_COLLECTNOTEFRAGMENT = 94;

  public static final int LAYOUT_CREATEPLANFRAGMENT = 95;

  public static final int LAYOUT_CTFCHANNELCLASSIFLYITEM2 = 96;

  public static final int LAYOUT_DATACHINESEMEASUREWORDDETAIL = 97;

  public static final int LAYOUT_DATACHINESEMEASUREWORDTITLE = 98;

  public static final int LAYOUT_DATAENGLISHRADIOCOLUMNDIALOG = 99;

  public static final int LAYOUT_DATAHUNDREDOFPEOPLEEXHIBITION2 = 100;

  public static final int LAYOUT_DATAHUNDREDOFPEOPLEEXHIBITIONITEM2 = 101;

  public static final int LAYOUT_DATARECOMMENDATIONTOREADITEM = 102;

  public static final int LAYOUT_DATASEARCH = 103;

  public static final int LAYOUT_DATASEARCHHISTORY2 = 104;

  public static final int LAYOUT_EADVANCEDMATHEMATICSALL = 105;

  public static final int LAYOUT_EADVANCEDMATHEMATICSASSISTANTITEM = 106;

  public static final int LAYOUT_EADVANCEDMATHEMATICSDETAIL1 = 107;

  public static final int LAYOUT_ENGLISHSTUDYLISTITEM = 108;

  public static final int LAYOUT_FRAGADVANCEDMATHEMATICSALL = 109;

  public static final int LAYOUT_FRAGMENTPLANMY = 110;

  public static final int LAYOUT_FRAGSCIENCERECOMMEND = 111;

  public static final int LAYOUT_FRAGSPMINECOLLECT = 112;

  public static final int LAYOUT_FRAGSPSTUDYLIST = 113;

  public static final int LAYOUT_FRGEADVANCEDMATHEMATICS = 114;

  public static final int LAYOUT_GRAMMARPROGRESSBAR = 115;

  public static final int LAYOUT_GRAMMARSEARCHDETAIL = 116;

  public static final int LAYOUT_HEADSTUDYDETAIL = 117;

  public static final int LAYOUT_HHISTORY = 118;

  public static final int LAYOUT_HRELATIONPEOPLE = 119;

  public static final int LAYOUT_INCLUDECOLLECTNOTEITEM = 120;

  public static final int LAYOUT_INCLUDECOLLECTNOTELESSONITEM = 121;

  public static final int LAYOUT_INCLUDECOLLECTNOTERECORDLAYOUT = 122;

  public static final int LAYOUT_ITEMCHINESEMEASUREWORD = 123;

  public static final int LAYOUT_ITEMDETAIL = 124;

  public static final int LAYOUT_ITEMDIALOG = 125;

  public static final int LAYOUT_ITEMEGRAMMAR = 126;

  /**
   * A name ending in 2, such as this one, is a separate layout with its own code. It is not an
   * alias of the unsuffixed name: ITEMEMOTION is 45 and ITEMEMOTION2 is 127.
   */
  public static final int LAYOUT_ITEMEMOTION2 = 127;

  public static final int LAYOUT_ITEMNOTELESSON = 128;

  public static final int LAYOUT_ITEMSCIENCEANSWER = 129;

  public static final int LAYOUT_ITEMSCIENCEANSWERDIALOG = 130;

  public static final int LAYOUT_ITEMSCIENCERECOMMEND = 131;

  public static final int LAYOUT_ITEMSPFRGCAPTCHA = 132;

  public static final int LAYOUT_ITEMSPMYFOLLOWSTUDY = 133;

  public static final int LAYOUT_MINEBIANPEOPLE = 134;

  public static final int LAYOUT_MINEFANSPEOPLE = 135;

  public static final int LAYOUT_MOREPRESONALINFO = 136;

  public static final int LAYOUT_NOTEKNOWLEDGEPOINTS = 137;

  public static final int LAYOUT_NOTELESSONFRAGMENT = 138;

  public static final int LAYOUT_PLANEDADD2 = 139;

  public static final int LAYOUT_PLANMANAGEMENT = 140;

  public static final int LAYOUT_PMB = 141;

  public static final int LAYOUT_PUSHMSGLIST = 142;

  public static final int LAYOUT_SDBANNER = 143;

  public static final int LAYOUT_STUDENTSPACE = 144;

  public static final int LAYOUT_STUDYANDFOLLOWLIST = 145;

  public static final int LAYOUT_STUDYTRAFFICLIST = 146;

  public static final int LAYOUT_STUDYVPRMATHS2FSWEEK = 147;

  public static final int LAYOUT_STUDYVPRMATHS2FSWEEKITEM = 148;

  public static final int LAYOUT_STUDYVPRYUWENSPELLING = 149;

  public static final int LAYOUT_STUDYVPRYUWENSPELLINGITEM = 150;

  public static final int LAYOUT_ACTIVITYALLNOTE = 151;

  public static final int LAYOUT_ACTIVITYCHOOSE = 152;

  public static final int LAYOUT_ACTIVITYCHOOSEGRADE = 153;

  public static final int LAYOUT_ACTIVITYCHOOSEGRADEMATH = 154;

  public static final int LAYOUT_ACTIVITYCHOOSESUBJECTS = 155;

  public static final int LAYOUT_ACTMAINDIALOG = 156;

  public static final int LAYOUT_ADDPLANUSER = 157;

  public static final int LAYOUT_ALLNOTE = 158;

  public static final int LAYOUT_ALLNOTEITEMSHOW = 159;

  public static final int LAYOUT_CCMCATEGORYALL = 160;

  public static final int LAYOUT_CCMCATEGORYALLGRID = 161;

  public static final int LAYOUT_CCMCATEGORYALLGRIDITEM = 162;

  public static final int LAYOUT_CCMCATEGORYDETAILSTRENGTH = 163;

  public static final int LAYOUT_CHANGEACTIVITY = 164;

  public static final int LAYOUT_CHENGTEACH = 165;

  public static final int LAYOUT_COLLECTHEAD = 166;

  public static final int LAYOUT_ENGLISHDETAILRES = 167;

  public static final int LAYOUT_ENGLISHMAIN = 168;

  public static final int LAYOUT_ENGLISHMAINBOTTOM = 169;

  public static final int LAYOUT_ENGLISHMAINITEM = 170;

  public static final int LAYOUT_FRAGCHCOLLECTOTHER = 171;

  public static final int LAYOUT_FRAGMENTENGLISHMAIN = 172;

  public static final int LAYOUT_FRAGSCIENCECORNER = 173;

  public static final int LAYOUT_FRAGSPFRGTEST = 174;

  public static final int LAYOUT_FRAGSPMINEUSERCENTERCOLLECT = 175;

  public static final int LAYOUT_FRAGTEST = 176;

  public static final int LAYOUT_FRAGVPRORDERALL = 177;

  public static final int LAYOUT_FSTUDYSUMMARY = 178;

  public static final int LAYOUT_ITEMALLNOTE = 179;

  public static final int LAYOUT_ITEMALLNOTEGRID = 180;

  public static final int LAYOUT_ITEMCHANGETEACHER = 181;

  public static final int LAYOUT_ITEMLESSONRCLIST = 182;

  public static final int LAYOUT_ITEMLIVECOLLECTITEM = 183;

  public static final int LAYOUT_ITEMLIVECOLLECTITEM2 = 184;

  public static final int LAYOUT_ITEMMINEFANSPEOPLE = 185;

  public static final int LAYOUT_ITEMOHTER = 186;

  public static final int LAYOUT_ITEMOTHERCOLLECT = 187;

  public static final int LAYOUT_ITEMREPAIRCOLLECTITEM = 188;

  public static final int LAYOUT_ITEMREPAIRCOLLECTTOP = 189;

  public static final int LAYOUT_ITEMSCCMCATEGORYITEM = 190;

  public static final int LAYOUT_ITEMSCIENCELL = 191;

  public static final int LAYOUT_ITEMSCIENCEQUESTIONLIST = 192;

  public static final int LAYOUT_ITEMSPAPERLIST = 193;

  public static final int LAYOUT_ITEMSPFRGABILITYTEST = 194;

  public static final int LAYOUT_ITEMSPFRGRECOMMENDS = 195;

  public static final int LAYOUT_ITEMSPINTELLIGENTRECOMMEND = 196;

  public static final int LAYOUT_ITEMSPMINEEVALUAYION = 197;

  public static final int LAYOUT_ITEMSPMINESTUDYRP = 198;

  public static final int LAYOUT_ITEMSREPRTOTAL = 199;

  public static final int LAYOUT_ITEMSTUDYDETAIL = 200;

  public static final int LAYOUT_MINEEVALUATION = 201;

  public static final int LAYOUT_MINETOTALCOLLECT = 202;

  public static final int LAYOUT_MOREMINESETTING = 203;

  public static final int LAYOUT_OTHERCOLLECT = 204;

  public static final int LAYOUT_PLANITEMHEAD = 205;

  public static final int LAYOUT_RCANDCOLLECTLAYOUT = 206;

  public static final int LAYOUT_REPORTTOTATL = 207;

  public static final int LAYOUT_REPORTTOTATLHEAD = 208;

  public static final int LAYOUT_SCCOLLECTITEMSHOW = 209;

  public static final int LAYOUT_SCIENCEANSWERDIRECTION = 210;

  public static final int LAYOUT_SPAPERLIST = 211;

  public static final int LAYOUT_SPFRGCAPTCHA = 212;

  public static final int LAYOUT_SPFRGRECOMMENDS = 213;

  public static final int LAYOUT_SPINTELLIGENTRECOMMEND = 214;

  public static final int LAYOUT_SPLESSONLIVEDETAIL = 215;

  public static final int LAYOUT_SPLESSONLIVEITEM = 216;

  public static final int LAYOUT_SPLESSONLIVERC = 217;

  public static final int LAYOUT_SPLESSONRCDETAIL = 218;

  public static final int LAYOUT_SPLESSONREPAIRDETAIL = 219;

  public static final int LAYOUT_SPSEARCHITEM = 220;

  public static final int LAYOUT_SPSTUDYREPORT = 221;

  public static final int LAYOUT_SRECOMMENDLIST = 222;

  public static final int LAYOUT_STUDYEVALUATIONIMPROVESIMILAR = 223;

  public static final int LAYOUT_STUDYRESULTFRAGMENT = 224;

  public static final int LAYOUT_TOPICSRESOLVING = 225;

  public static final int LAYOUT_VPRDAILYSTUDYPLAN = 226;

  public static final int LAYOUT_VPRSTUDYANALYSIS = 227;

  public static final int LAYOUT_VPSPLESSONLIVE = 228;

  public static final int LAYOUT_ACTADDPRODICTPLAN = 229;

  public static final int LAYOUT_ACTIVITYALLCOLLECT = 230;

  public static final int LAYOUT_ACTIVITYSPACESTUDY = 231;

  public static final int LAYOUT_ACTROLECENTER = 232;

  public static final int LAYOUT_ACTSPAOERLIST = 233;

  public static final int LAYOUT_ACTSPESPECTATEPERSONAL = 234;

  public static final int LAYOUT_ACTSPLESSONREPAIR = 235;

  public static final int LAYOUT_ACTSRECOMMENDDETAIL = 236;

  public static final int LAYOUT_ACTSSELAPTERSEARCH = 237;

  public static final int LAYOUT_ACTVENGLISHDAUDIO = 238;

  public static final int LAYOUT_ACTVPRGUIDEPLAN = 239;

  public static final int LAYOUT_ACTVPROFILEANALYSIS = 240;

  public static final int LAYOUT_ACTVPRQUESTIONSSELECTED = 241;

  public static final int LAYOUT_ACTVPRWELCOMESTUDENT = 242;

  public static final int LAYOUT_ADDPERSONAL = 243;

  public static final int LAYOUT_ADPLANACTIVITY = 244;

  public static final int LAYOUT_ASCPLAN = 245;

  public static final int LAYOUT_CHENGTEACHDETAIL = 246;

  public static final int LAYOUT_COLLECTDETAIL = 247;

  public static final int LAYOUT_COMMONBASE = 248;

  public static final int LAYOUT_CREATEPLAN = 249;

  public static final int LAYOUT_CTHLOCKOFTIME = 250;

  public static final int LAYOUT_ENGLISHCOLLECTLIST = 251;

  public static final int LAYOUT_EPWLISTENITEAM = 252;

  public static final int LAYOUT_EPWMAIN = 253;

  public static final int LAYOUT_ERPOSITIVEORNONE = 254;

  public static final int LAYOUT_FCLEANANDPROPER = 255;

  public static final int LAYOUT_FRAGENGLISHSTUDYLISTITEM2 = 256;

  public static final int LAYOUT_FRAGMENTSPACESTUDY = 257;

  public static final int LAYOUT_FRAGPLANMANAGEMENTRECOMMEND = 258;

  public static final int LAYOUT_FRAGROLECENTER = 259;

  public static final int LAYOUT_FRAGSPKNOWLEDGEPOINT = 260;

  public static final int LAYOUT_FRAGSPUSERCENTER = 261;

  public static final int LAYOUT_FRAGVPRHISTORY = 262;

  public static final int LAYOUT_FRAGWEEKSUMMARY = 263;

  public static final int LAYOUT_FRGSPWRSUMMARY = 264;

  public static final int LAYOUT_HHISTORY2 = 265;

  public static final int LAYOUT_HOTFILMHEAD = 266;

  public static final int LAYOUT_IREVISE = 267;

  public static final int LAYOUT_ITEMCOLLECTTEACHING = 268;

  public static final int LAYOUT_ITEMCOLLECTTIME = 269;

  public static final int LAYOUT_ITEMCREATEPLAN = 270;

  public static final int LAYOUT_ITEMCUSTOMIZE = 271;

  public static final int LAYOUT_ITEMDIRETIONS = 272;

  public static final int LAYOUT_ITEMENGLISHCOLLECT = 273;

  public static final int LAYOUT_ITEMIREVISE = 274;

  public static final int LAYOUT_ITEMNOTECOUNT = 275;

  public static final int LAYOUT_ITEMPLANNINGFILLINFOROLE = 276;

  public static final int LAYOUT_ITEMPROTECTION = 277;

  public static final int LAYOUT_ITEMPROTECTIONDATA = 278;

  public static final int LAYOUT_ITEMROLE = 279;

  public static final int LAYOUT_ITEMSOURCEDATA = 280;

  public static final int LAYOUT_ITEMSPINTELLIGENTRECOMMEND2 = 281;

  public static final int LAYOUT_ITEMSRECOMMENDPLAN = 282;

  public static final int LAYOUT_ITEMSTUCOLLECT = 283;

  public static final int LAYOUT_ITEMSTUDENTCOLLECT = 284;

  public static final int LAYOUT_ITEMSTUDYSUMMARYRROR = 285;

  public static final int LAYOUT_ITEMSUMMARYSRROR = 286;

  public static final int LAYOUT_ITEMTIMESUMMARY = 287;

  public static final int LAYOUT_ITEMTOPICSRESOLVING = 288;

  public static final int LAYOUT_ITEMTOPICSRESOLVING2 = 289;

  public static final int LAYOUT_ITEMVPRHISTORY = 290;

  public static final int LAYOUT_ITEMVPRLEASTONENOTE = 291;

  public static final int LAYOUT_MAINBASE = 292;

  public static final int LAYOUT_MINELESSONREPAIR = 293;

  public static final int LAYOUT_MYENGLISHCOLLECT = 294;

  public static final int LAYOUT_PLANEVALUATEACTIVITY = 295;

  public static final int LAYOUT_PLANFILLINFOTRANISTION = 296;

  public static final int LAYOUT_PLANMANAGEMENTACTIVITY = 297;

  public static final int LAYOUT_POSITIVEORNONE = 298;

  public static final int LAYOUT_PROFILEANALYSISITEM = 299;

  public static final int LAYOUT_PROFILEANALYSISLIST = 300;

  public static final int LAYOUT_PUBDAILY = 301;

  public static final int LAYOUT_PUBDEKBLACKBOARD = 302;

  public static final int LAYOUT_PUBDEKBLACKBOARDVIEW = 303;

  public static final int LAYOUT_PUBTITLE = 304;

  public static final int LAYOUT_PUBVTITLE = 305;

  public static final int LAYOUT_PUSHMESSAGEITEM = 306;

  public static final int LAYOUT_PUSHMESSAGELIST2 = 307;

  public static final int LAYOUT_REPAIRENSURE = 308;

  public static final int LAYOUT_ROLECENTERDETAIL = 309;

  public static final int LAYOUT_ROLECENTERDETAILACTIVITY = 310;

  public static final int LAYOUT_ROLETITLE = 311;

  public static final int LAYOUT_SOURCEDATA = 312;

  public static final int LAYOUT_SPACESTUDYLIST = 313;

  public static final int LAYOUT_STUDYSUMMARYACTIVITY = 314;

  public static final int LAYOUT_SUMMARYHEADVIEW = 315;

  public static final int LAYOUT_TIMESUMMARYHEADVIEWGROUP = 316;

  public static final int LAYOUT_VCHACTIVITY = 317;

  public static final int LAYOUT_VPRARCHIVE = 318;

  public static final int LAYOUT_VPRARCHIVEITEM = 319;

  public static final int LAYOUT_VPRCOMBINE = 320;

  public static final int LAYOUT_VPRFRAGMENTORDER = 321;

  public static final int LAYOUT_VPRHOTFILM = 322;

  public static final int LAYOUT_VPRORDERHEADVIEW = 323;

  public static final int LAYOUT_VPRRECOMMENDFILM = 324;

  public static final int LAYOUT_VTHOTFILM = 325;

  public static final int LAYOUT_VTHRECOMMENDFILM = 326;

  public static final int LAYOUT_ZXINGACTIVITY = 327;

  public static final int LAYOUT_ACTRROLEITEM = 328;

  public static final int LAYOUT_ALLPLANS = 329;

  public static final int LAYOUT_ASCITEM = 330;

  public static final int LAYOUT_ASCTITLE = 331;

  public static final int LAYOUT_COMMONBASETITLE = 332;

  public static final int LAYOUT_COMMONTABLAYOUT = 333;

  public static final int LAYOUT_CREATEPLANACTIVITY = 334;

  public static final int LAYOUT_CREATEPLANGV = 335;

  public static final int LAYOUT_FRAGENGLISHSTUDYLISTITEM = 336;

  public static final int LAYOUT_FRAGENGLISHSTUDYLISTTITLE = 337;

  public static final int LAYOUT_FRAGPLANMANAGEMENT = 338;

  public static final int LAYOUT_FRAGSPRULRICULUM = 339;

  public static final int LAYOUT_FRAGSPRULRICULUMIV = 340;

  public static final int LAYOUT_FROLLOW = 341;

  public static final int LAYOUT_FUSEDPERCEPTION = 342;

  public static final int LAYOUT_HOMEPAGEFRAGMENT = 343;

  public static final int LAYOUT_ITEMAPPLICATION = 344;

  public static final int LAYOUT_ITEMASCTITLE = 345;

  public static final int LAYOUT_ITEMCOLLECTHEADER = 346;

  public static final int LAYOUT_ITEMFIRE = 347;

  public static final int LAYOUT_ITEMLETS = 348;

  public static final int LAYOUT_ITEMPLANNINGFILLINFO = 349;

  public static final int LAYOUT_ITEMPRACTISE = 350;

  public static final int LAYOUT_ITEMPUB = 351;

  public static final int LAYOUT_ITEMREPAIRCOLLECT = 352;

  public static final int LAYOUT_ITEMSHOME = 353;

  public static final int LAYOUT_ITEMSN = 354;

  public static final int LAYOUT_ITEMSPACESTUDY = 355;

  public static final int LAYOUT_ITEMSPINTELLIGENTDETAIL = 356;

  public static final int LAYOUT_ITEMSPLESSONRC = 357;

  public static final int LAYOUT_ITEMSSTUDYCATEGORY = 358;

  public static final int LAYOUT_ITEMSUMMARYRROR = 359;

  public static final int LAYOUT_ITEMVPFS = 360;

  public static final int LAYOUT_ITEMVPLISTEN = 361;

  public static final int LAYOUT_ITEMVPR = 362;

  public static final int LAYOUT_ITEMVTHDHOTFILM = 363;

  public static final int LAYOUT_ITEMVTHDRECOMMENDFILM = 364;

  public static final int LAYOUT_ITEMWEEKSUMMARYHV = 365;

  public static final int LAYOUT_MAGRADECLASSITEM = 366;

  public static final int LAYOUT_MCLIVEORPLAINFRAGMENT = 367;

  public static final int LAYOUT_MINEHOMEFRAGMENT = 368;

  public static final int LAYOUT_MYCOLLECTACTIVITY = 369;

  public static final int LAYOUT_PLANEVALUATEACCOMPLISHED = 370;

  public static final int LAYOUT_PMINFO = 371;

  public static final int LAYOUT_PUMASTATUS = 372;

  public static final int LAYOUT_SEEREPORTFRAGMENT = 373;

  public static final int LAYOUT_SHOWTEACHFRAGMENT = 374;

  public static final int LAYOUT_SLESSONREPAIR = 375;

  public static final int LAYOUT_SMAMATERIALS = 376;

  public static final int LAYOUT_SPFRGEVALUATION = 377;

  public static final int LAYOUT_SPINTELLIGENTLIST = 378;

  public static final int LAYOUT_SPLESSONLIVEQUESTION = 379;

  public static final int LAYOUT_SPLESSONRC = 380;

  public static final int LAYOUT_SRECOMMENDDETAIL = 381;

  public static final int LAYOUT_SYSTEMPUSHMSGHEAD = 382;

  public static final int LAYOUT_TSHVPR = 383;

  public static final int LAYOUT_TSHVPR2 = 384;

  public static final int LAYOUT_TSPVPSTUDY = 385;

  public static final int LAYOUT_UCSTUDYCATEGORYHEAD = 386;

  public static final int LAYOUT_VHCHOMEPAGEFRAGMENT = 387;

  public static final int LAYOUT_VPROLOADING = 388;

  public static final int LAYOUT_ACTVCALCULATIONPRACTICE = 389;

  public static final int LAYOUT_ADVANCEDMATHEMATICSDETAIL = 390;

  public static final int LAYOUT_ADVANCEDMATHEMATICSITEM = 391;

  public static final int LAYOUT_ALLPLANSCONTENT = 392;

  public static final int LAYOUT_COLLECTTITLE = 393;

  public static final int LAYOUT_ENGLISHEXAMHOT = 394;

  public static final int LAYOUT_FRAGADVANCEDMATHEMATICS = 395;

  public static final int LAYOUT_FRAGCALCULATIONPRACTICE = 396;

  public static final int LAYOUT_FRAGCHENGTEACH = 397;

  public static final int LAYOUT_FRAGENGLISH = 398;

  public static final int LAYOUT_FRAGEXAMHOT = 399;

  public static final int LAYOUT_FRGSPMINELESSON = 400;

  public static final int LAYOUT_ITEMCAPTCHA = 401;

  public static final int LAYOUT_ITEMCOMRRENTMOTHS = 402;

  public static final int LAYOUT_ITEMNOTEMEMBER = 403;

  public static final int LAYOUT_ITEMPLANDETAIL = 404;

  public static final int LAYOUT_ITEMPLANDETAILTITLE = 405;

  public static final int LAYOUT_ITEMPUSHMESSAGE = 406;

  public static final int LAYOUT_ITEMSPPICTURELIST = 407;

  public static final int LAYOUT_ITEMSPPLANS = 408;

  public static final int LAYOUT_ITEMSTUDENTVESSELS = 409;

  public static final int LAYOUT_ITEMSVPTYPE = 410;

  public static final int LAYOUT_ITEMTEACHERPHOTO = 411;

  public static final int LAYOUT_ITEMVPHOME = 412;

  public static final int LAYOUT_ITEMVPHOMEOTHER = 413;

  public static final int LAYOUT_ITEMVPORDER = 414;

  public static final int LAYOUT_ITEMVPRHOMEOTHER2 = 415;

  public static final int LAYOUT_ITEMVTHOTHERFRAGMENT2 = 416;

  public static final int LAYOUT_LIVETEACHING = 417;

  public static final int LAYOUT_MINEHEAD = 418;

  public static final int LAYOUT_SPFRGMINE = 419;

  public static final int LAYOUT_STUDYEXPERIENCE = 420;

  public static final int LAYOUT_VPRFRAGMENTMAIN = 421;

  public static final int LAYOUT_VTHRECOMMENDFRAGMENT = 422;

  public static final int LAYOUT_VTHUDENTFRAGMENT = 423;

  public static final int LAYOUT_WEEKSUMMARY = 424;

  public static final int LAYOUT_ACTVADVANCEDMATHEMATICS = 425;

  public static final int LAYOUT_ACTVPRCHANNEL = 426;

  public static final int LAYOUT_ACTVPRRECOMMENDFILM = 427;

  public static final int LAYOUT_ACTVTODAYASSIGNMENTDETAIL = 428;

  public static final int LAYOUT_ACTVTYPECHOOSED = 429;

  public static final int LAYOUT_ADDPERSONBEHIND = 430;

  public static final int LAYOUT_CCHGOODCOURSE = 431;

  public static final int LAYOUT_CHGOHTHER = 432;

  public static final int LAYOUT_COLLECTTHEMALIST = 433;

  public static final int LAYOUT_CRCLASSIFY = 434;

  public static final int LAYOUT_CRCLASSIFYCATEGORY = 435;

  public static final int LAYOUT_ENGLISHCOLLECTSECONDLEVEL = 436;

  public static final int LAYOUT_ENGLISHCOLLECTTABLEVEL = 437;

  public static final int LAYOUT_ENGLISHPRACTICEDETAIL = 438;

  public static final int LAYOUT_FRAGENGLISHSTUDY = 439;

  public static final int LAYOUT_FRGEPERFUNCTION = 440;

  public static final int LAYOUT_IMPROVESIMILARLESSONS = 441;

  public static final int LAYOUT_ITEMALCCOMMENDS = 442;

  public static final int LAYOUT_ITEMPLANNINGCOLLECT = 443;

  public static final int LAYOUT_ITEMSPFRGSTUDYTASK = 444;

  public static final int LAYOUT_ITEMTEACHERPHOTOSKILL = 445;

  public static final int LAYOUT_ITEMVPRORDERHEADT = 446;

  public static final int LAYOUT_ITEMVTHOTHERFRAGMENT = 447;

  public static final int LAYOUT_ITEMYIFEI = 448;

  public static final int LAYOUT_JHG = 449;

  public static final int LAYOUT_KNOWLEDGEDEEPLY = 450;

  public static final int LAYOUT_LIVE = 451;

  public static final int LAYOUT_MOTHSADVNCEW = 452;

  public static final int LAYOUT_MOTHSADVNCEWTH = 453;

  public static final int LAYOUT_MOTHSADVNCEWTITLE = 454;

  public static final int LAYOUT_NEWPERSONLI = 455;

  public static final int LAYOUT_PKITEM = 456;

  public static final int LAYOUT_REPAIRLIVEDETAIL = 457;

  public static final int LAYOUT_SPLESSONREPAIR = 458;

  public static final int LAYOUT_SPLESSONREPAIRITEM = 459;

  public static final int LAYOUT_STUDYEXPERIENCEITEM = 460;

  public static final int LAYOUT_TEACHINGCENTRE = 461;

  public static final int LAYOUT_VPRFRAGMENTHISTORY = 462;

  public static final int LAYOUT_YIFEI = 463;

  public static final int LAYOUT_ACTDLEARNING = 464;

  public static final int LAYOUT_ACTIVITYSUMMARY = 465;

  public static final int LAYOUT_ACTIVITYZLCHOICE = 466;

  public static final int LAYOUT_ACTPUSHMESSAGELIST = 467;

  public static final int LAYOUT_ACTSMALLLISTEN = 468;

  public static final int LAYOUT_ACTSYSMSGDETAIL = 469;

  public static final int LAYOUT_ADDPLAN = 470;

  public static final int LAYOUT_ALCCOMMENDSDETAILS = 471;

  public static final int LAYOUT_DETAILLESSONREPAIR = 472;

  public static final int LAYOUT_DM = 473;

  public static final int LAYOUT_ENGLISHAPPLIACATIONALL = 474;

  public static final int LAYOUT_ENGLISHAPPLIACATIONITEM = 475;

  public static final int LAYOUT_ENGLISHAPPLICATIONFRAG = 476;

  public static final int LAYOUT_ENGLISHSTUDYDETAIL = 477;

  public static final int LAYOUT_ENGLISHSTUDYLIST = 478;

  public static final int LAYOUT_FRAGADVANCEDMATHEMATICSDETAIL = 479;

  public static final int LAYOUT_IFCOLLECTANDCHANNEL = 480;

  public static final int LAYOUT_INCLUDECOLLECTNOTEHEDLAYOUT = 481;

  public static final int LAYOUT_INVISIBLE = 482;

  public static final int LAYOUT_ITEMADVANCEDMATHEMATICSALL = 483;

  public static final int LAYOUT_ITEMADVCOLLECTLESSON2 = 484;

  public static final int LAYOUT_ITEMALLNOTELESSON = 485;

  public static final int LAYOUT_ITEMASSIGNMENTLIST = 486;

  public static final int LAYOUT_ITEMCOLLECTLESSON = 487;

  public static final int LAYOUT_ITEMCOMPOUNDRHYMEANSWER = 488;

  public static final int LAYOUT_ITEMCONCEPT = 489;

  public static final int LAYOUT_ITEMCREATEPLANVIEW = 490;

  public static final int LAYOUT_ITEMDATA = 491;

  public static final int LAYOUT_ITEMDLEARNING = 492;

  public static final int LAYOUT_ITEMFINISHENTRANCKEYEXERISE = 493;

  public static final int LAYOUT_ITEMGETSTUDYPLANNING = 494;

  public static final int LAYOUT_ITEMINTANGIBLEPLANNING = 495;

  public static final int LAYOUT_ITEMISSUCCESSENTRANKEYEXER2 = 496;

  public static final int LAYOUT_ITEMMUSICTYPE = 497;

  public static final int LAYOUT_ITEMREPAIRLIVELESSON = 498;

  public static final int LAYOUT_ITEMRISERECOMMEND = 499;

  public static final int LAYOUT_ITEMSCCASM = 500;

  public static final int LAYOUT_ITEMSCPRACTICEEXERCISES = 501;

  public static final int LAYOUT_ITEMSCSOLVEFORCHOOSE = 502;

  public static final int LAYOUT_ITEMSCSOLVEFORCHOOSE2 = 503;

  public static final int LAYOUT_ITEMSPLESSONREPAIRRECORD = 504;

  public static final int LAYOUT_ITEMSPMINESTUDYAGENDAT = 505;

  public static final int LAYOUT_ITEMSPMYMINDFOLLOW = 506;

  public static final int LAYOUT_ITEMSPPCMM = 507;

  public static final int LAYOUT_ITEMSPREVISETASKS = 508;

  public static final int LAYOUT_ITEMSTUDYANDFOLLOW = 509;

  public static final int LAYOUT_LEARNINGINTERACTION = 510;

  public static final int LAYOUT_LITTLEMONEYPURHEADVIEWGROUP = 511;

  public static final int LAYOUT_MYCOLLECT = 512;

  public static final int LAYOUT_SPECTATEPERSONALDETAILS = 513;

  public static final int LAYOUT_SPLESSONREPAIRRECORD = 514;

  public static final int LAYOUT_STUDYAGENDADETAIL = 515;

  public static final int LAYOUT_TESTITEMENTRANCEKEYEXERCISE = 516;

  public static final int LAYOUT_VIOLETTIME = 517;

  public static final int LAYOUT_VIOLETTIMEGRID = 518;

  public static final int LAYOUT_VIOLETTIMEITEM = 519;

  /**
   * This is the highest code, and it equals the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. With one entry per layout, filling the table fits that capacity
   * without reallocating. SparseIntArray grows on its own if more keys are added, so capacity is
   * only a sizing hint, not a limit. A new layout should take 521 and the capacity should move
   * with it to keep the two in step.
   */
  public static final int LAYOUT_WEEK = 520;

  // Maps layout resource ids to the layout constants above
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(520);

  static {
    // The static block runs once, during class initialization, before any code can read
    // INTERNAL_LAYOUT_ID_LOOKUP through this class. The JVM holds the class initialization lock
    // while it runs, so a thread that uses the class afterwards sees the table as filled here. If
    // this call or the next one throws, initialization fails with ExceptionInInitializerError.
    // Every later use of the class then fails with NoClassDefFoundError rather than retrying.
    registerLayoutIds();
    // This call runs only after registerLayoutIds has returned. Both calls complete inside the
    // same initializer, so nothing outside this class observes the state between them.
    fillLayoutCodes();
  }

}
