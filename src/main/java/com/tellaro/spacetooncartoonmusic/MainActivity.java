/*
 * Plays a fixed set of bundled songs on one screen: a title list, transport buttons, a seek bar
 * with time labels, and a lyrics dialog, alongside a banner ad and an interstitial ad. Four
 * parallel arrays (titles, lyrics, icons, raw audio ids) are read through the shared songIndex
 * field. List taps and the next and previous buttons set songIndex first and then call playSong,
 * which swaps in a new MediaPlayer, re-arms the completion listener that chains to the next
 * button, and restarts the 100 ms progress loop in mUpdateTimeTask. The seek bar callbacks stop
 * that loop while the thumb is dragged and seek on release. Three separate tap counters pace the
 * interstitial for list taps, play taps and like taps.
 */
package com.tellaro.spacetooncartoonmusic;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Implements the seek bar listener itself, so the activity registers itself on songProgressBar in
 * onCreate and handles drag start and release here.
 */
public class MainActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener 
{
    /**
     * One interstitial shared by the list, play and like handlers. Its listener requests a new ad
     * after each close, so each handler only shows it when isLoaded reports true.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Lives inside cusDialog rather than the main layout. It is filled from lyrics[songIndex] by
     * the play button and by playSong.
     */
    TextView textLyrics;

    private ListView mainList;
    Toolbar toolbar;
    /**
     * Shows the title of the current song. It is updated by the list, next and previous handlers
     * after songIndex changes.
     */
    TextView texttit;
    // Media Player
    private MediaPlayer mp;
    // Handler to update UI timer, progress bar etc,.
    private Handler mHandler = new Handler();
    /**
     * Created near the end of onCreate. It is first used by mUpdateTimeTask, which cannot run
     * until onCreate has returned.
     */
    private Utilities utils;
    /**
     * Seek step in milliseconds for the forward button; the jump is clamped so it never passes the
     * song's duration.
     */
    private int seekForwardTime = 5000; // 5000 milliseconds
    /**
     * Seek step in milliseconds for the backward button; the jump is clamped at zero.
     */
    private int seekBackwardTime = 5000; // 5000 milliseconds


    /**
     * Index of the current song into listContent, lyrics, image and resID. It starts at 0, so
     * onCreate prepares the first song. Every path that changes it keeps it in 0 to resID.length -
     * 1.
     */
    private int songIndex = 0;

    private ImageButton btnlike;
    private ImageButton btnPlay;
    private ImageButton btnForward;
    private ImageButton btnBackward;
    private ImageButton btnNext;
    private ImageButton btnPrevious;
    /**
     * Works on the 0 to 100 scale that playSong sets as its max; mUpdateTimeTask moves it and
     * onStopTrackingTouch reads it.
     */
    private SeekBar songProgressBar;
    private TextView songCurrentDurationLabel;
    private TextView songTotalDurationLabel;

    /**
     * Each counter starts at 1 and is raised on taps until it reaches a multiple of its handler's
     * modulus. For play (modulus 3) the first two taps give 2 and 3, so the third tap tries the
     * ad. For like (modulus 2) the second tap tries it. A counter goes back to 1 only when an ad
     * was loaded.
     */
    int listClickNumber = 1;
    int playClickNumber = 1;
    int likeClickNumber = 1;

    /**
     * Built once in onCreate with a custom style and reshown by the like button, so the same
     * lyrics view is reused for every song.
     */
    Dialog cusDialog;




    /**
     * Song titles, shown in the list and in the title view. This array, lyrics, image and
     * resID are read with the same index, so all four must keep the same length and order. Adding
     * a song means adding one entry to each of them at the same position.
     */
    private final String[] listContent = {
            "عهد الأصدقاء",
            "الحديقة السرية",
            "ابطال الديجيتال",
            "أحلام",
            "اشتاق اليك ",
            "الحياة امل",
            "النمر المقنع",
            "القناص",
            "انا و اخي",
            "دروب ريمي",
            "البؤساء",
            "مازلت اطارد احلامي",
            "بابار فيل",
            "بات مان"};
    /**
     * Lyrics per song, at the same index as listContent. Each string starts with the song's title
     * line, so the dialog needs no separate heading.
     */
    private final String[] lyrics = {
            //1 عهد الاصدقاء
            "عهد الاصدقاء\n\n" +
                    "حلمنا نهار .......نهارنا عمل \n" +
                    "نملك الخيار .....وخيارنا الأمل\n\n" +
                    "وتهدينا الحياة أضواء في آخر النفق.........تدعونا كي ننسى ألم عشناه \n" +
                    "نستسلم لكن لا مادمنا أحياء نرزق..........ما دام الامل طريقاً فسنحياه\n\n" +
                    "بيننا صديق ..لا يعرف الكلل \n" +
                    "مخلص رقيق..إن قال فعل\n\n" +
                    "روميو.... يا صديقي--- يحفظ عهد الأصدقاء.........يعرف كيف يجابه الأيام\n" +
                    "روميو....يا صديقي --- علمنا معنى الوفاء............علمنا إن لا نخشى الالم",

            //2 الحديقة السرية
            "الحديقة السرية\n\n" +
                    "في يوم همست في اذني من يمسح عن قلبي حزني\n\n" +
                    "يرجعني خضراء اللون اعشاشا للاطيار\n\n" +
                    "في يوم همست في اذني من يمسح عن قلبي حزني\n\n" +
                    "يرجعني خضراء اللون اعشاشا للاطيار\n\n" +
                    "لحديقتنا في قريتنا باب و لها اسوار\n\n" +
                    "لا يعلم احد ما فيها تخفي عنا الاسرار\n\n" +
                    "اقبلت بجد اسقيها اروي الاشجار احييها\n\n" +
                    "و غدى من اجمل ما فيها زهر لا كالازهار\n\n" +
                    "لحديقتنا في قريتنا باب و لها اسوار\n\n" +
                    "لا يعلم احد ما فيها تخفي عنا الاسرار\n\n" +
                    "ما أجمل أن تسقي الشجرة لتضاهي في الحسن القمر\n\n" +
                    "أنا تغرس في اليائس أملا زرعا يعطي الأثمار\n\n" +
                    "لحديقتنا في قريتنا باب و لها اسوار\n\n" +
                    "لا يعلم احد ما فيها تخفي عنا الاسرار\n\n" +
                    "لحديقتنا في قريتنا باب و لا اسوار\n\n" +
                    "لا يعلم احد ما فيها تخفي عنا الاسرار\n",

            //3 ابطال الديجيتال
            "ابطال الديجيتال\n" +
                    "في فخ غريب وقعنا\n" +
                    "في عالم الأرقام ضعنا\n" +
                    "كيف الخروج ؟ كيف الخروج ؟\n" +
                    "من أين الطريق ؟\n\n" +
                    "عالم غريب المعالم\n" +
                    "نواجه الأخطار نقاوم\n" +
                    "نلقى عدواً ونقابل ألف صديق\n\n" +
                    "لالالا ووووو\n" +
                    "نحن في وجه المخاطر\n" +
                    "لالالا ووووو\n" +
                    "نحتفظ بهدوء أعصابنا نقاوم\n\n" +
                    "نعلم أنا لن يعيدنا الأمل من عالم الديجيتال\n" +
                    "بل العمل معاً يداً بيد بحثاً عن الطريق هيا\n\n" +
                    "نعلم أنا لن يعيدنا الأمل من عالم الديجيتال\n" +
                    "بل العمل معاً أبطال الديجيت\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0644\n\n",

            //4 أحلام
            "أحلام\n\n" +
                    "كلمات : عز الدين شويخ\n" +
                    "غناء : إيمي هيتاري\n" +
                    "..\n" +
                    "حلمي تحطم و اختفى\n" +
                    "و العزم في قلبي غفا\n" +
                    "و الدمع من عيني يسقط مرهفا\n" +
                    "املي تحطم في الصخور\n" +
                    "و الحزن اضحى بي يدور\n" +
                    "و الياس يكتب نفسه بين السطور\n" +
                    "الخوف قيد اضلعي\n" +
                    "لم يبق لي شخص معي\n" +
                    "و شعرت همسا خافتا في مسمعي\n" +
                    "همس يقول الى متى\n" +
                    "ستظل تغرق في البكا\n" +
                    "قم نحو شمس الصبح لا غيم الشتا\n" +
                    "ياس القلوب نعم يزال\n" +
                    "لا لا يدوم فذا محال\n" +
                    "فانظر إلى الدنيا معي هيا تعال\n" +
                    "انظر الى تلك النجوم\n" +
                    "مهما تغطيها الغيوم\n" +
                    "ستظل تلمع حرة حبا تحوم\n" +
                    "انظر الى البدر الجميل\n" +
                    "بدل البكاء أو العويل\n" +
                    "مع نور شمس الصبح في لطف يميل\n" +
                    "فانسى المآسي و الهموم\n" +
                    "و امسح دموعك و الغموم\n" +
                    "و اعلم بان الحزن شيء لا يدوم\n" +
                    "في قوة قم للطموح\n" +
                    "لا لا تبالي بالجروح\n" +
                    "كن مؤمنا أن النجاح على السفوح\n" +
                    "سر خلف حلمك قل نعم\n" +
                    "و انسى التراجع و الالم\n" +
                    "و بروعة غني التفائل كالنغم\n" +
                    "فبدأت ابكي في رجاء\n" +
                    "و الشمس تشرق بالضياء\n" +
                    "و رفعت رأسي عاليا نحو السماء\n" +
                    "و صرخت اني استطيع\n" +
                    "اكمال حلمي لن اضيع\n" +
                    "ساسير في امل الى الدرب الوسيع\n" +
                    "ودعت ياسي ها هنا\n" +
                    "و تركت الامي انا\n" +
                    "و وقفت في عزم لامشي للمنى\n" +
                    "فتفتحت حولي الزهور\n" +
                    "و بعطرها نشر السرور\n" +
                    "و براحة أحسست لامسني الشعور\n" +
                    "ما عدت اعرف ما اقول\n" +
                    "فالقلب اضناه الذهول\n" +
                    "و بداخلي فرح و إصرار يجول\n" +
                    "فاعدت حلمي للامان\n" +
                    "حلقت قد ان الاوان\n" +
                    "كالنسر نحو الشمس اطلقت العنان\n" +
                    "و بدأت امحي ما مضى\n" +
                    "بالحب طرت الى الفضا\n" +
                    "عن كل شيء داخلي انا في رضى\n" +
                    "حزني تحطم و اختفى\n" +
                    "و الخوف في قلبي غفا\n" +
                    "و بفرحة قد عدت اشعر بالصفا\n",

            //5 اشتاق اليك
            "اشتاق اليك\n\n" +
                    "كلمات : عز الدين شويخ\n" +
                    "غناء : إيمي هيتاري\n" +
                    "..\n" +
                    "آلاف الأزهار \u062a\u064e\u0628\u0652\u0643\u0650\u064a\u0646\u0650\u064a تنادي\n" +
                    "\u062a\u062d\u062a\u0631\u0642\u064f كلها معاً في داخلي\n" +
                    "بشوقٍ مثلَ النار يندلعُ في دمي\n" +
                    "ولهيبهُ لظى لمدى لا منتهي\n\n" +
                    "أشتاقُ إليك ..\n" +
                    "وكيفَ لا أشتاق ..\n" +
                    "والقلبُ بيديك ..\n" +
                    "أحسَ وأستفاق\u061f\n\n" +
                    "إن كانَ بالإمكان \n" +
                    "أريدُ أن أراك \n" +
                    "في قلبي باتت نيران \n" +
                    "ترمي دموعي في سماك \n" +
                    "\u063a\u064a\u0631\u0643\u064e لا أرى إنسان \n" +
                    "أنا ليسَ لي سواك \n" +
                    "ومسائي بدونك ليلٌ بالي \n" +
                    "ليلٌ بالٍ لا لن يُرى \n" +
                    "في سماه نور\n" +
                    "وسواده سيفوقُ المدى \n" +
                    "وضياء البدور\n\n" +
                    "نالتني الآلآم وذابت الشموع \n" +
                    "وزاد الإشتياق وتجلى في سطوع \n" +
                    "وخانني قلبٌ كان قد مُلء بالصدوع \n" +
                    "وتعبتُ الانتظار وكثُرت الدموع \n\n" +
                    "آثارُ يديك ..\n" +
                    "تغرقني للأعماق \n" +
                    "وفي عينيك ..\n" +
                    "تُهديني الأشتياق \n\n" +
                    "عُد لازال ما \u0641\u064a\u0651\n" +
                    "\u064a\u062d\u062a\u0631\u0642\u064f في هواك \n" +
                    "أنتَ الماضي والآتي\n" +
                    "وقلبي يدورُ في مداك \n" +
                    "صوتكَ \u0639\u0627\u0634\u064e في ذاتي \n" +
                    "وروحي كلها فداك \n" +
                    "وحياتي بدونكَ عمرٌ فاني\n" +
                    "عمرٌ فانٍ لا لن يطول \n" +
                    "وسينسى السرور\n" +
                    "وسيبقى القلبُ في ذبول\n" +
                    "كذبولِ الزهور\n\n" +
                    "للآن أسيرُ الانتظار\n" +
                    "لنوركَ ان يَعود \u0625\u0644\u064a\u0651\n" +
                    "وطريقي ينار\n\n" +
                    "إن كانَ بالإمكان \n" +
                    "أريدُ أن أراك \n" +
                    "في قلبي باتت نيران \n" +
                    "ترمي دموعي في سماك \n" +
                    "\u063a\u064a\u0631\u0643\u064e لا أرى إنسان \n" +
                    "أنا ليسَ لي سواك \n" +
                    "ومسائي بدونك ليلٌ بالي\n" +
                    "عُد لازال ما \u0641\u064a\u0651\n" +
                    "\u064a\u062d\u062a\u0631\u0642\u064f في هواك \n" +
                    "أنتَ الماضي والآتي\n" +
                    "وقلبي يدورُ في مداك \n" +
                    "صوتكَ \u0639\u0627\u0634\u064e في ذاتي \n" +
                    "وروحي كلها فداك \n" +
                    "وحياتي بدونكَ عمرٌ فاني\n" +
                    "عمرٌ فانٍ لا لن يطول \n" +
                    "وسينسى السرور\n" +
                    "وسيبقى القلبُ في ذبول\n\n" +
                    "كذبولِ الزهور\n" +
                    " ",

            //6 الحياة امل
            "الحياة امل\n\n" +
                    "كلمات : عز الدين شويخ\n" +
                    "غناء : إيمي هيتاري\n" +
                    "..\n" +
                    "أملٌ تألق وارتقى\n" +
                    "مثل النجومِ محلقا\n" +
                    "في وسط قلب في الهموم تمزقا\n" +
                    "أملٌ تألقَ وارتقى\n" +
                    "مثل النجومِ محلقا\n" +
                    "في وسط قلبٍ في الهمومِ تمزقا\n" +
                    "قد كنت وحديَ في المسير\n" +
                    "في الحزنِ عشتُ كما الأسير\n" +
                    "حتى رأيتُ الزهرَ يُزهر ها هنا\n" +
                    "\u064fفبدأتُ أركضُ نحوه\n" +
                    "\u064fو بدأتُ ألثمُ عطره\n" +
                    "حتى شعرتُ بقيدِ حُزنيَ ينكسر\n" +
                    "لكن صباحيَ لم يَطل\n" +
                    "فالليل في الأجواءِ حَل\n" +
                    "و الغيمُ غطى كل شيءٍ في المدى\n" +
                    "فحنيت رأسيَ يائساً\n" +
                    "و بدأتُ ابكي جالساً\n" +
                    "حتى أتى بعضُ النسيمِ مُواسياً\n" +
                    "فسمعته يقولُ لي\n" +
                    "الغيمُ حتماً ينجلي\n" +
                    "و الشمسُ في جوفِ الظلامِ ستنتصر\n" +
                    "أَصغي لنصحيَ لا تَمَل\n" +
                    "فالنصرُ إيمانٌ عمل\n" +
                    "من نفسكَ كُن واثقاً و بِلا وَجل\n" +
                    "لا لا تقل هذا مُحال\n" +
                    "أو ذاكَ ضربٌ من خيال\n" +
                    "كُن ثابتاً كُن راسخاً مثلَ \u0627\u0644\u062c\u0650\u0628\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0644\n" +
                    "فَجعلتُ أنظرُ للسماء\n" +
                    "و سَرحتُ في هذا الفضاء\n" +
                    "فبدا الغَمام يزولُ يُظهرُ لي القمر\n" +
                    "و بَدت نجومٌ \u062d\u064e\u0648\u0644\u0647\n" +
                    "\u064fو بدأتُ \u0623\u064e\u0644\u0652\u0642\u064e\u0649 حبه\n" +
                    "\u0652فأشعَ نحويَ في ضياءٍ و ابتسم\n" +
                    "فشعرتُ في نفسي الأمان\n" +
                    "و سمعتُ ألحانَ الكَمان\n" +
                    "و لقدْ توقف لحظةً ، عِندي الزمان\n" +
                    "فَعرفتُ \u0623\u0646\u0651\u064e حياتنا\n" +
                    "ليست سوى بعضِ المُنى\n" +
                    "\u0645\u0628\u0646\u064a\u0629\u064f في قلبنا مِثل الجُمَل\n" +
                    "حتى نُحققها نُريد\n" +
                    "آمال \u0642\u0644\u0628\u064d أن نعيد\n" +
                    "حتى تصيرَ حياتنا في الكونِ \u0639\u0640\u064a\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u062f\n" +
                    "حتى نُحققها نريد\n" +
                    "آمالَ \u0642\u0644\u0628\u064d أن نعيد\n" +
                    "حتى تصيرَ حياتنا في الكونِ \u0639\u064a\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u062f\n" +
                    "أملٌ تألقَ وارتقى\n" +
                    "مثل النجومِ محلقا\n" +
                    "في وسط \u0642\u0644\u0628\u064d في الهمومِ تمزقا\n" +
                    "..\n",

            //7 النمر المقنع
            "النمر المقنع\n\n" +
                    "حلبة المصارعة \n" +
                    "ملتقى الأبطال \n" +
                    "فيها زوايا أربعة \n" +
                    "مشدودة الحبال \n" +
                    "لها مجد قديم \n" +
                    "و تاريخ عظيم \n" +
                    "صغيرة لكنها دنيا من الآمال \n" +
                    "لا يكون الفوز فيها إلا للأبطال\n" +
                    "من يفوز فيها \n" +
                    "ليس أن يسيطر \n" +
                    "أو يصيبه الغرووور\n" +
                    "هيا \n" +
                    "نخلص معا الحلبة من كل الشرور\n",

            //8 القناص
            "القناص\n\n" +
                    "قد لمعت عيناه\n" +
                    "بالعزم انتفضت يمناه\n" +
                    "في هدوء الليل\n" +
                    "من هو الصامد المغامر\n" +
                    "في وجه السيل\n" +
                    "يبعد عن عينيه الراحة\n" +
                    "يتحدى خصما في الساحة\n" +
                    "يرمي ويصيب الاهداف\n" +
                    "يسعى دوما لتحقيق الإنصاف\n" +
                    "وخيال ابيه في الاحلام\n" +
                    "يوقظ في القلب الحساس\n" +
                    "حب الخير لكل الناس\n" +
                    "مهما كان الثمن من الصعاب\n" +
                    "سيظل البطل القناص\n" +
                    "بكل الصبر والاخلاص\n" +
                    "يعمل باجتهاد\n" +
                    "وعلى أهبة الاستعداد\n" +
                    "يرمي ويصيب الاهداف\n" +
                    "يسعى دوما لتحقيق للإنصاف\n",

            //9 أنا وأخي
            "أنا وأخي\n\n" +
                    "شوق يدفعني لاراها \n" +
                    "امي ذكرى لا انساها \n" +
                    "طيف انقى \n" +
                    "من زبد الايام ابقى \n" +
                    "امي امي امي \n" +
                    "همساتها احلى من ناي \n" +
                    "سكنت قلبي \n" +
                    "كلماتها باتت نجواي \n" +
                    "تضئ دربي \n" +
                    "لاتنسى اخاك \n" +
                    "ترعاه يداك \n" +
                    "لاتنسى اخاك \n" +
                    "لو سرقت منا الايام \n" +
                    "قلبا معطاء بسام \n" +
                    "لن نستسلم للالام \n" +
                    "لاتنس اخاك \n" +
                    "ترعاه يداك \n" +
                    "لاتنسى اخاك .",

            //10 دروب ريمي
            "دروب ريمي\n" +
                    "ريمي ريمي ريمي ريمي \n" +
                    "مررت بخاطري فكرة عبرت ظلت الذكرى\n" +
                    "نسيت الحزن شوقا للغد الأفضل\n" +
                    "دروب قد قطعتيها أفينا البعد أم فيها\n" +
                    "نسينا عيبنا في الأمس لم نسأل\n" +
                    "مررت بخاطري فكرة عبرت ظلت الذكرى\n" +
                    "نسيت الحزن شوقا للغد الأفضل\n" +
                    "دروب قد قطعتيها أفينا البعد أم فيها\n" +
                    "نسينا عيبنا في الأمس لم نسأل\n" +
                    "ريمي ريمي ريمي ريمي \n" +
                    "ريمي قلب زاهر ... ريمي بالفرح كبير\n" +
                    "ريمي حلم ساهر ... ريمي و ينال سمير\n" +
                    "ريمي ريمي ريمي ريمي\n",

            //11 البؤساء
            "البؤساء\n\n" +
                    "حلمت حلما في زمان\n" +
                    "ما كان عندها مستحيلا\n" +
                    "بحب من دون أثمان \n" +
                    "وللمغفرة ألف وسيلة \n" +
                    "حلمت بريعان الشباب \n" +
                    "ما كان فيه للخوف مكانا\n" +
                    "لم تغلق فيه الابواب \n" +
                    "والقسم يكفينا برهانا\n" +
                    "ثم حل ظلام الليل \n" +
                    "بأطياف تطفو سودا \n" +
                    "تجرف أيامي كالسيل \n" +
                    "وقصر أحلامي انهدا\n" +
                    "قد يغفو بجانبي مرتاح \n" +
                    "حلمي وقد يهز سريري\n" +
                    "يرسم لحريتي جناح\n" +
                    "يشعل شمعا ينير مصيري\n",

            //12 مازلت اطارد احلامي
            "مازلت اطارد احلامي\n" +
                    "\n" +
                    "Yeah\n" +
                    "الليل صاغ لي\n" +
                    "خوف داخلي\n" +
                    "مما كان لي من اخفاق\n" +
                    "والقلب حاك لي\n" +
                    "حلما ازهاني\n" +
                    "حلما سار معي للأفاق\n" +
                    "\n" +
                    "مادام في عمري بقاء\n" +
                    "Oh yeah\n" +
                    "ايماني سيعلو بي للسماء\n" +
                    "لان في قلبي ضياء\n" +
                    "And light in my eyes\n" +
                    "يبقى ينير كياني\n" +
                    "\n" +
                    "\n" +
                    "I will be Chasing Chasing\n" +
                    "رغم الآلآم\n" +
                    "كل أحلامي وأمنياتي \n" +
                    "I will be Chasing Chasing\n" +
                    "لون الأحلام\n" +
                    "سأمضي بذاتي\n" +
                    "نحو الآتي الزاهي حالا\n" +
                    "نحو الأماني حالا\n" +
                    "سأمضى يا يأسي حالا\n" +
                    "\n" +
                    "My life\n" +
                    "yeah\n" +
                    "\n" +
                    "حزن كاد بي\n" +
                    "يُنهي عالمي\n" +
                    "ويستنزفني البكاء\n" +
                    "لكن العزم بي\n" +
                    "يجري في دمي\n" +
                    "كالموج يعانق ماء\n" +
                    "\n" +
                    "لا شيءَ في روحي انثنى\n" +
                    "Oh yeah\n" +
                    "ورائي ماضٍ غاب انطوى\n" +
                    "والـ آه في كوني اختفى\n" +
                    "Out of my life\n" +
                    "ما عاد يأتي حياتي\n" +
                    "\n" +
                    "Goodbye,\n" +
                    " I'm Changing Changing\n" +
                    "لا لا استسلام\n" +
                    "لن يبقى يأسي في ذكرياتي\n" +
                    "Oh yeah, \n" +
                    "I'm Changing Changing\n" +
                    "لا لا للأوهام\n" +
                    "سأمضي بذاتي\n" +
                    "نحو الاتي الزاهي حالا\n" +
                    "نحو الاماني حالا\n" +
                    "سأمضى يا يأسي حالا\n" +
                    "\n" +
                    "هيه يا \n" +
                    "دموعاً كندى\n" +
                    "في قلبي\n" +
                    "انطلق كالصدى\n" +
                    "أمل فاق\n" +
                    "نحو افاق\n" +
                    "أمل روحي\n" +
                    "ترتوي به الآن\n" +
                    "يبقى صوتي عنوان\n" +
                    "فرحٍ زاهي\n" +
                    "هنا في الدنا\n" +
                    "يسمو للعالي\n" +
                    "\n" +
                    "آمال بي\n" +
                    "تروي خواطري\n" +
                    "تنبت أزهاراً لي\n" +
                    "ألوان بي\n" +
                    "تزهي مشاعري\n" +
                    "ترسم أحلاماً لي\n" +
                    "\n" +
                    "I will be Chasing Chasing\n" +
                    "رغم الآلآم\n" +
                    "كل أحلامي وأمنياتي \n" +
                    "I will be Chasing Chasing\n" +
                    "لون الأحلام\n" +
                    "سأمضي بذاتي\n" +
                    "نحو الآتي الزاهي حالا\n" +
                    "نحو الأماني حالا\n" +
                    "سأمضى يا يأسي حالا\n",

            //13 بابار فيل
            "بابار فيل\n\n" +
                    "\n" +
                    "مرةً في حيّنا\n" +
                    "\n" +
                    "زارنا فيلٌ ظريف\n" +
                    "\n" +
                    "برفقٍ قالَ لنا :\n" +
                    "\n" +
                    "ليسَ هنالكَ ما يخيف\n" +
                    "\n" +
                    "نحنُ الخيرُ بطبعنا\n" +
                    "\n" +
                    "لا نرضى ظلمَ الضعيف\n" +
                    "\n" +
                    "لا يحيا بيننا\n" +
                    "\n" +
                    "إلا \u0627\u0644\u0625\u0646\u0633\u0627\u0646\u064f الشريف\n" +
                    "\n" +
                    "بابارُ فيل\n" +
                    "\n" +
                    "ذكيٌّ نبيل\n" +
                    "\n" +
                    "وعالمُ الأطفال\n" +
                    "\n" +
                    "عالمٌ جميل\n" +
                    "\n" +
                    "بالأخلاق الفاضلة\n" +
                    "\n" +
                    "بالمحبةِ .. بالأمل\n" +
                    "\n" +
                    "نسمو .. ننتصر على\n" +
                    "\n" +
                    "المصاعبِ بالعمل\n" +
                    "\n" +
                    "بادروا دوماً إلى\n" +
                    "\n" +
                    "الاعتذارِ عن الزلل\n" +
                    "\n" +
                    "لا ترفضوا خجلا\n" +
                    "\n" +
                    "ضحكنا قلنا أجل\n" +
                    "\n" +
                    "بابارُ فيل\n" +
                    "\n" +
                    "ذكيٌّ نبيل\n" +
                    "\n" +
                    "وعالمُ الأطفال\n" +
                    "\n" +
                    "عالمٌ جميل\n",

            //14 بات مان
            "بات مان بات مان بات مان بات مان بات مان بات مان\n\n" +
                    "الحارس الذي لا يهادن الشر\n" +
                    "من كهفه انطلق مثل بارق مر\n" +
                    "عبر الطريق نحو الحقيقة فلا مكان للسر\n" +
                    "لبطلنا روح امينة تكتشف اليقينا\n\n" +
                    "ضوء لمع وسط المدينة رسم ندائاً لمنادينا\n" +
                    "حينا يبدو ويختفي حينا تلك اشارة بات مان\n\n" +
                    "ضوء لمع وسط المدينة رسم ندائاً لمنادينا\n" +
                    "حينا يبدو ويختفي حينا تلك اشارة بات مان\n\n" +
                    "بات مان بات مان بات مان بات مان بات مان\n" +
                    "بات مان بات مان بات مان بات مان بات مان\n" +
                    "بات مان بات مان\n"
    };
    /**
     * Icon per list row. CustomAdapter.getCount returns this array's length, so the number of rows
     * follows this array rather than listContent.
     */
    private final int[] image = {
            R.drawable.ic_music,
            R.drawable.ic_music,
            R.drawable.ic_music,
            R.drawable.ic_music,
            R.drawable.ic_music,
            R.drawable.ic_music,
            R.drawable.ic_music,
            R.drawable.ic_music,
            R.drawable.ic_music,
            R.drawable.ic_music,
            R.drawable.ic_music,
            R.drawable.ic_music,
            R.drawable.ic_music,
            R.drawable.ic_music};
    /**
     * Raw audio resource per song. The next button wraps using this array's length, and
     * MediaPlayer.create loads from it by songIndex.
     */
    private final int[] resID = {
            R.raw.ahdalasdi9a2,
            R.raw.alhadikasiriya,
            R.raw.abtaldijital,
            R.raw.ahlamsong,
            R.raw.achtako,
            R.raw.alhayatamal,
            R.raw.almokanaa,
            R.raw.alkanass,
            R.raw.anawaakhi,
            R.raw.rimi,
            R.raw.miserab,
            R.raw.maziltootarido,
            R.raw.babarfil,
            R.raw.batman
    };

    /**
     * Builds the whole screen in one pass: toolbar, ads, lyrics dialog, an initial player for song
     * 0, the list, then every button listener. Nothing plays until the user taps play, a list row
     * or next.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("اغاني الرسوم المتحركة                                                   ");
        // Sets the toolbar title text to white, parsed from a hex colour string.
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        setSupportActionBar(toolbar);
        // Alpha pulse for the like button. With REVERSE and INFINITE it fades out over 500 ms,
        // then back in over 500 ms, and repeats until the like handler clears it.
        Animation startAnimation = new AlphaAnimation(1.0f, 0.0f); // Change alpha from fully visible to invisible
        startAnimation.setDuration(500); // duration - half a second
        startAnimation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        startAnimation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        startAnimation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the button will fade back in

        // The interstitial is created and its first load is requested here. The onAdClosed
        // listener requests a replacement, so a later tap can show a fresh ad.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Add the AdListener.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loads the next interstitial as soon as the shown one is dismissed.
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();


        // One dialog instance for the app's lifetime. Its content layout holds the TextView that
        // displays lyrics.
        cusDialog = new Dialog(MainActivity.this, R.style.CustomDialog);
        cusDialog.setContentView(R.layout.dialog_layout_pro);


        textLyrics = (TextView) cusDialog.findViewById(R.id.tv_dialog1);
        // ScrollingMovementMethod lets the lyrics TextView scroll on its own, which long entries
        // such as song 12 need.
        textLyrics.setMovementMethod(new ScrollingMovementMethod());

        // start the banner advertisement
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        // Banner ad in the main layout, loaded with a default AdRequest.
        AdView mAdView = (AdView)findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // The player that playback uses is the one created from resID[songIndex], that is song 0.
        // MediaPlayer.create returns it already prepared, so the play button can call start on it
        // directly.
        mp = new MediaPlayer();
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), resID[songIndex]);

        // The completion chain starts here. When a song ends, clicking next runs that button's
        // handler, which advances or wraps to song 0, so the list keeps playing in a loop. btnNext
        // is assigned further down, but no song can finish before onCreate returns.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                btnNext.performClick(); // play the next song when this one ends
            }
        });

        // Posts the first tick of the progress loop. It runs 100 ms later on the main thread,
        // after onCreate has returned, so the labels, seek bar and utils assigned below already
        // exist.
        updateProgressBar();


        mainList = (ListView) findViewById(R.id.list);
        texttit = (TextView) findViewById(R.id.texttitle);
        // The adapter reads the activity's arrays directly, so the rows always match image and
        // listContent.
        CustomAdapter customAdapter = new CustomAdapter();
        mainList.setAdapter(customAdapter);
        // A tap on a row plays that row's song. The position is used directly as songIndex because
        // rows are built from the same index as the song arrays.
        mainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ad pacing for list taps. listClickNumber starts at 1 and goes 2, 3, 4 on the
                // first three taps. The fourth tap sees 4 % 4 == 0 and shows the ad if one is
                // loaded. If no ad is loaded, the counter stays at 4, so every later tap tries
                // again until an ad is ready.
                if (listClickNumber % 4 == 0)
                {
                    // Only a loaded ad is shown. The show is delayed 800 ms on a main-thread
                    // Handler, so the new song has started before the ad covers the screen.
                    if (mInterstitialAd.isLoaded()) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                mInterstitialAd.show();
                            }
                        }, 800);

                        // Resets pacing only when an ad was actually scheduled.
                        listClickNumber = 1;
                    }
                }

                else {
                    listClickNumber++;
                }
                // The field is set before playSong because playSong takes the index as a parameter
                // and leaves the field alone. The next and previous buttons and the play button's
                // lyrics line all read the field.
                songIndex = position;
                playSong(songIndex);
                // Shows the tapped song's title, using the same position as the song arrays.
                texttit.setText(listContent[position]);
                // Attaches the next-song chain to the player that playSong just created.
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        btnNext.performClick(); // play the next song when this one ends
                    }
                });
            }
        });



        btnlike = (ImageButton) findViewById(R.id.btnLike);
        // The like button pulses from startup until it is first tapped.
        btnlike.startAnimation(startAnimation);
        btnPlay = (ImageButton) findViewById(R.id.btnPlay);
        btnForward = (ImageButton) findViewById(R.id.btnForward);
        btnBackward = (ImageButton) findViewById(R.id.btnBackward);
        btnNext = (ImageButton) findViewById(R.id.btnNext);
        btnPrevious = (ImageButton) findViewById(R.id.btnPrevious);

        // These views are only written by mUpdateTimeTask, whose first tick runs after this
        // assignment.
        songProgressBar = (SeekBar) findViewById(R.id.songProgressBar);
        songCurrentDurationLabel = (TextView) findViewById(R.id.songCurrentDurationLabel);
        songTotalDurationLabel = (TextView) findViewById(R.id.songTotalDurationLabel);

        utils = new Utilities();


        // Routes drag start and release on the seek bar to this activity's callbacks below.
        songProgressBar.setOnSeekBarChangeListener(this);

        // Toggles pause and resume on the current player, and also paces an interstitial and
        // refreshes the lyrics text.
        btnPlay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // With modulus 3 the ad is tried on the third tap. If no ad is loaded, the counter
                // stays at 3, so later taps keep trying.
                if (playClickNumber % 3 == 0)
                {
                    if (mInterstitialAd.isLoaded()) {
                        Handler handler = new Handler();
                        // The ad is shown 1.5 s after the tap, so the pause or resume below takes
                        // effect first.
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                mInterstitialAd.show();
                            }
                        }, 1500);

                        playClickNumber = 1;
                    }
                }

                else {
                    playClickNumber++;
                }

                // check for already playing
                if (mp.isPlaying()) {
                    if (mp != null) {
                        mp.pause();
                        // Changing button image to play button
                        btnPlay.setImageResource(R.drawable.btn_play);
                    }
                } else {
                    // Resume song
                    if (mp != null) {
                        // Resumes from the paused position. On the first tap after launch it
                        // starts song 0 from the beginning, because that player was prepared in
                        // onCreate.
                        mp.start();
                        // Changing button image to pause button
                        btnPlay.setImageResource(R.drawable.btn_pause);
                    }
                }
                // Keeps the dialog text in step with songIndex on every play tap, even when
                // playSong has not been called yet.
                textLyrics.setText(lyrics[songIndex]);

            }
        });
        // Opens the lyrics dialog for the current song and stops the button's pulse.
        btnlike.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stops the infinite alpha pulse on the first tap; nothing in this class restarts
                // it.
                v.clearAnimation();
                // With modulus 2 every second tap tries the ad. The 20 s delay means the ad can
                // appear while the dialog is still open.
                if (likeClickNumber % 2 == 0)
                {
                    if (mInterstitialAd.isLoaded()) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                mInterstitialAd.show();
                            }
                        }, 20000);

                        likeClickNumber = 1;
                    }
                }

                else {
                    likeClickNumber++;
                }
                // Shows the shared dialog, whose text was last set by the play button or playSong.
                cusDialog.show();
            }
        });

        /**
         * Forward button click event
         * Forwards song specified seconds
         * */
        btnForward.setOnClickListener(new View.OnClickListener() {

            // Example: at 58000 ms in a 60000 ms song, 58000 + 5000 = 63000 exceeds the duration,
            // so the player seeks to 60000, the end.
            @Override
            public void onClick(View arg0) {
                // get current song position
                int currentPosition = mp.getCurrentPosition();
                // check if seekForward time is lesser than song duration
                if(currentPosition + seekForwardTime <= mp.getDuration()){
                    // forward song
                    mp.seekTo(currentPosition + seekForwardTime);
                }else{
                    // forward to end position
                    mp.seekTo(mp.getDuration());
                }
            }
        });

        /**
         * Backward button click event
         * Backward song to specified seconds
         * */
        btnBackward.setOnClickListener(new View.OnClickListener() {

            // Example: at 3000 ms, 3000 - 5000 = -2000 is below zero, so the player seeks to 0
            // instead of a negative position.
            @Override
            public void onClick(View arg0) {
                // get current song position
                int currentPosition = mp.getCurrentPosition();
                // check if seekBackward time is greater than 0 sec
                if(currentPosition - seekBackwardTime >= 0){
                    // backward song
                    mp.seekTo(currentPosition - seekBackwardTime);
                }else{
                    // backward to starting position
                    mp.seekTo(0);
                }
            }
        });

        /**
         * Next button click event
         * Plays next song by taking currentSongIndex + 1
         * */
        btnNext.setOnClickListener(new View.OnClickListener() {

            // Advances one song and wraps to the first after the last. With 14 songs, index 12
            // goes to 13, and index 13 plays song 0 and sets songIndex to 0. The completion
            // listener also comes here.
            @Override
            public void onClick(View arg0) {
                // check if next song is there or not
                if(songIndex < (resID.length - 1)){
                    songIndex = songIndex + 1;
                    playSong(songIndex);
                }else{
                    // play first song
                    playSong(0);
                    // Set after playSong(0) returns. playSong does not read the field, so the
                    // order makes no difference to which song plays.
                    songIndex = 0;
                }
                // Refreshes the title from the index that was just chosen, in both branches.
                texttit.setText( listContent[songIndex]);

            }
        });

        /**
         * Back button click event
         * Plays previous song by currentSongIndex - 1
         * */
        btnPrevious.setOnClickListener(new View.OnClickListener() {

            // Steps back one song. At index 0 it does not wrap to the last song; it restarts song
            // 0 from the beginning.
            @Override
            public void onClick(View arg0) {
                if(songIndex > 0){
                    songIndex = songIndex - 1;
                    playSong(songIndex);
                }else{
                    // replay first song
                    playSong(0);
                    songIndex = 0;
                }

                texttit.setText( listContent[songIndex]);

            }
        });

    }

    /**
     * Called after every playSong and after a seek release. It cancels any pending tick before
     * posting a new one 100 ms later.
     */
    public void updateProgressBar() {
        // keep a single update loop running
        mHandler.removeCallbacks(mUpdateTimeTask);
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    /**
     * One tick of the progress loop. It reads the mp field each time, so after playSong replaces
     * the player the next tick reports the new song. It reposts itself every 100 ms until
     * removeCallbacks is called by updateProgressBar, the seek bar callbacks or onDestroy.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            // Both values are in milliseconds from the current player. utils formats them as timer
            // text for the two labels.
            long totalDuration = mp.getDuration();
            long currentDuration = mp.getCurrentPosition();

            songTotalDurationLabel.setText("" + utils.milliSecondsToTimer(totalDuration));
            songCurrentDurationLabel.setText("" + utils.milliSecondsToTimer(currentDuration));

            // The result goes straight into a seek bar whose max playSong sets to 100, so it is
            // read as a percentage of elapsed to total time.
            int progress = utils.getProgressPercentage(currentDuration, totalDuration);

            songProgressBar.setProgress(progress);

            // Reposts on the same Handler, which keeps the loop alive without creating a new
            // Runnable.
            mHandler.postDelayed(this, 100);
        }
    };

    /**
     * Left empty: seeking happens once, when the touch is released, not on each change while
     * dragging.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {

    }

    /**
     * Stops the update loop so its ticks do not pull the thumb back to the playing position while
     * the user drags.
     */
    public void onStartTrackingTouch(SeekBar seekBar)
    {
        mHandler.removeCallbacks(mUpdateTimeTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        // Converts the thumb's 0 to 100 position back to milliseconds of the current song through
        // utils. It seeks there, then restarts the loop that onStartTrackingTouch stopped.
        mHandler.removeCallbacks(mUpdateTimeTask);
        int totalDuration = mp.getDuration();
        int currentPosition = utils.progressToTimer(seekBar.getProgress(), totalDuration);

        mp.seekTo(currentPosition);

        updateProgressBar();
    }

    /**
     * Starts the song at the given index on a brand-new player. The argument shadows the songIndex
     * field and the field is not changed here, so callers must set it themselves. The index must
     * be valid for resID and lyrics.
     */
    public void playSong(int songIndex)
    {

        // reset and release free the old player before the field is replaced, so only one player
        // is held. MediaPlayer.create returns a prepared player, so start can follow at once.
        try {
            mp.reset();
            mp.release();
            mp = MediaPlayer.create(getApplicationContext(), resID[songIndex]);
            // Every new player gets the same next-song chain. Without it, automatic advance would
            // stop after the first song that was played this way.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    btnNext.performClick(); // play the next song when this one ends
                }
            });
            mp.start();

            // The icon switches to pause because this method always starts playback.
            btnPlay.setImageResource(R.drawable.btn_pause);

            // Resets the bar to 0 on the 0 to 100 scale that mUpdateTimeTask uses, before the
            // first tick of the new song.
            songProgressBar.setProgress(0);
            songProgressBar.setMax(100);
            textLyrics.setText(lyrics[songIndex]);

            // Restarts the progress loop so it reads the new player within 100 ms.
            updateProgressBar();

        }
        catch (IllegalArgumentException e) {
            // Either exception from the player calls is printed and swallowed. The steps after the
            // call that threw are skipped, so the icon, progress bar and lyrics keep their earlier
            // values.
            e.printStackTrace();
        }
        catch(IllegalStateException e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // Sends the task to the background instead of finishing the activity. onDestroy, and the
        // player release in it, therefore does not run from this path.
        moveTaskToBack(true);
    }

    @Override
    protected void onDestroy() {
        // A destroyed activity, e.g. on rotation, stops its update loop and frees its player.
        mHandler.removeCallbacks(mUpdateTimeTask);
        // Frees the player that the mp field holds at this point; players replaced earlier were
        // already released in playSong.
        mp.release();
        super.onDestroy();
    }

    /**
     * Builds a fresh default request each time. It is called at startup and after each
     * interstitial is closed.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Inner class, so it reads the activity's arrays and layout inflater directly. Each row shows
     * image[i] beside listContent[i].
     */
    class CustomAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count comes from image, so image must be at least as long as listContent or
            // getView would index past its end.
            return image.length;
        }

        @Override
        public Object getItem(int i) {
            // The click handler uses only the position, so no item object or id is needed.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row for every call and ignores the recycled view argument.
            View view1 = getLayoutInflater().inflate(R.layout.custum_adapter, null);
            ImageView mimage = (ImageView) view1.findViewById(R.id.imageView);
            TextView mtext = (TextView) view1.findViewById(R.id.txt);
            mimage.setImageResource(image[i]);
            mtext.setText(listContent[i]);
            return view1;
        }
    }


    /**
     * Inflates the options menu that onOptionsItemSelected handles; returning true makes it
     * visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.men, menu);

        // Returning true shows the menu to the user.
        return true;
    }

    /**
     * Handles two menu items, both built from this app's package name.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Context context = getApplicationContext();
        switch (item.getItemId()) {
            // Opens this app's store page through the market scheme. If no activity handles that,
            // the ActivityNotFoundException falls back to the web store page.
            case R.id.itemAdd:
                Uri uri = Uri.parse("market://details?id="
                        + context.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // The store page opens as a separate document task and leaves no history entry
                // behind it.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + context.getPackageName())));
                }
                break;
            // Despite its id, this item shares the store link as plain text through ACTION_SEND,
            // so the user picks the app to send it with.
            case R.id.itemRefresh:

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent
                        .putExtra(
                                Intent.EXTRA_TEXT,
                                "http://play.google.com/store/apps/details?id="
                                        + context.getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);

                break;
        }
        // Every item, handled or not, is also passed to the superclass, and its return value is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
