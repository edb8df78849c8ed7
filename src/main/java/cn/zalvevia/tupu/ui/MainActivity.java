/*
 * Main screen: a pull-to-refresh news list with a banner pager as its header, a sliding drawer, a
 * popup menu and a top bar with the user avatar. Background threads started from this class handle
 * category data, head pictures, daily credit, the login refresh and banner auto-scroll. uiHandler
 * is a MainHandler built on this activity, and the refresh and load-more callbacks rely on it to
 * end their spinners. onCreate must call initCategory, initViews and bindListeners in that order,
 * because each later step uses what the earlier one fills in. bannerList, newsList, bannerIndex
 * and currentCategory are the state those threads and the UI callbacks share.
 */
package cn.zalvevia.tupu.ui;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import cn.zalvevia.tupu.R;
import cn.zalvevia.tupu.activity.BaseActivity;
import cn.zalvevia.tupu.adapter.ImagePagerAdapter;
import cn.zalvevia.tupu.adapter.MainListAdapter;
import cn.zalvevia.tupu.download.DownloadManager;
import cn.zalvevia.tupu.download.ItemRepository;
import cn.zalvevia.tupu.download.UiUtil;
import cn.zalvevia.tupu.model.BookDetail;
import cn.zalvevia.tupu.model.CategoryItem;
import cn.zalvevia.tupu.util.ImageLoaderHelper;
import cn.zalvevia.tupu.util.PrefsUtil;
import cn.zalvevia.tupu.view.BTViewPager;
import cn.zalvevia.tupu.view.LeftDrawerController;
import cn.zalvevia.tupu.view.XListView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        AdapterView.OnItemClickListener, XListView.OnRefreshListener {
    private static int sVisitCount = 0;
    /**
     * Shared id for the offline-download notification. showOfflineNotification posts under it, and
     * onDestroy and the exit path of onKeyDown cancel the same id, so changing only one of them
     * would leave a notification that is never removed.
     */
    static final int NOTIFICATION_ID = 18;

    Context context = this;
    MainListAdapter newsAdapter;
    ImagePagerAdapter pagerAdapter;
    BTViewPager viewPager;
    XListView listView;
    List<BookDetail> newsList = new ArrayList<BookDetail>();
    List<BookDetail> bannerList = new ArrayList<BookDetail>();
    public ArrayList<CategoryItem> categoryList = new ArrayList<CategoryItem>();
    CategoryItem currentCategory = new CategoryItem();
    TextView headTitle, titleText;
    private TextView slidingText;
    private Button menuButton;
    private ImageView moreImage, avatarView;
    protected SlidingMenu slidingMenu;
    private View headerView;
    private ImageView indicator1;
    private ImageView indicator2;
    private ImageView indicator3;
    private ImageView indicator4;
    private ImageView indicator5;
    boolean isRunning = true;
    /**
     * Current banner page, written by two threads: advanceBanner moves it forward, and
     * onPageSelected overwrites it with the page the user landed on, which is why an atomic
     * counter is used.
     */
    AtomicInteger bannerIndex = new AtomicInteger(0);
    RelativeLayout menuLayout;
    ProgressBar progressBar;
    PopupWindow popupWindow;
    int userType;
    private LayoutInflater inflater;
    private String refreshTime;
    private int currentPage = 0;
    private long lastBackPressTime;
    DownloadManager downloader;
    Notification downloadNotification = null;
    NotificationManager notificationManager = null;
    /**
     * Handler built on this activity; initSlidingMenu also hands it to LeftDrawerController.
     */
    Handler uiHandler = new MainHandler(this);

    UMSocialService socialService;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // notificationManager stays null until showOfflineNotification runs, so the guard skips
        // the cancel when no notification was ever posted.
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any finger lift that reaches the activity closes the popup menu, and then the default
        // handling runs.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            hideMenu();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        socialService = UMServiceFactory.getUMSocialService("com.umeng.login");
        // Order matters: initCategory fills categoryList, which initViews reads for the title, and
        // bindListeners needs the listView and viewPager that initViews assigns.
        initCategory();
        addDailyCredit();
        initViews();
        bindListeners();
        refreshUserData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void addDailyCredit() {
        new Thread(new DailyCreditTask(this)).start();
    }

    public void initCategory() {
        // The user type defaults to 4 when none is stored, and it selects which categories
        // ItemRepository returns.
        userType = PrefsUtil.getInstance(context).getInt("user_type", 4);
        categoryList = ItemRepository.getItemsByUserType(context, userType);
        // With no categories nothing is requested, and currentCategory stays the empty instance
        // from field initialisation. Otherwise the first category becomes current, and both its
        // list (code 104, direction 0, node 0) and its head pictures load in the background.
        if (categoryList.size() <= 0) {
            resetHeadPicTimes(context);
        } else {
            currentCategory = categoryList.get(0);
            requestData(104, 0, 0, currentCategory.getId());
            loadHeadPics(currentCategory.getId());
        }

    }

    public void updateUserAvatar() {
        // Three outcomes: logged in with a stored profile image path loads that image, logged in
        // with an empty path shows the launcher icon, and logged out shows the default personal
        // icon. onResume calls this, so a login or logout made elsewhere shows on return.
        if (PrefsUtil.getInstance(context).getBoolean("oauth_isLogin", false)) {
            String srcPath = PrefsUtil.getInstance(context).getString("oauth_profile_img", "");
            if (!"".equals(srcPath)) {
                ImageLoaderHelper.displayImage(avatarView, srcPath);
            } else {
                avatarView.setImageResource(R.drawable.ic_launcher);
            }
        } else {
            avatarView.setImageResource(R.drawable.base_personal_min);
        }
    }

    private void initViews() {
        avatarView = (ImageView) findViewById(R.id.main_top_user);
        avatarView.setOnClickListener(new UserCenterClickListener(this));
        moreImage = (ImageView) findViewById(R.id.main_top_more);
        moreImage.setOnClickListener(new PopupMenuClickListener(this));
        // The inflater is fetched once and reused for the banner header below.
        if (inflater == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        listView = (XListView) findViewById(R.id.lv);
        listView.setPullLoadEnable(true);

        // The banner header is inflated without a parent and later attached with addHeaderView, so
        // the pager and indicator lookups below search headerView, not the activity layout.
        headerView = inflater.inflate(R.layout.viewpager_main, null);
        headTitle = (TextView) headerView.findViewById(R.id.head_item_title);
        progressBar = (ProgressBar) findViewById(R.id.main_progressbar);
        slidingText = (TextView) findViewById(R.id.main_top_sliding);
        titleText = (TextView) findViewById(R.id.main_c_title);
        indicator1 = (ImageView) headerView.findViewById(R.id.head_item_title_point1);
        indicator2 = (ImageView) headerView.findViewById(R.id.head_item_title_point2);
        indicator3 = (ImageView) headerView.findViewById(R.id.head_item_title_point3);
        indicator4 = (ImageView) headerView.findViewById(R.id.head_item_title_point4);
        indicator5 = (ImageView) headerView.findViewById(R.id.head_item_title_point5);
        // All five indicators start hidden; updateIndicatorVisibility shows one per banner once
        // bannerList is filled.
        indicator1.setVisibility(View.GONE);
        indicator2.setVisibility(View.GONE);
        indicator3.setVisibility(View.GONE);
        indicator4.setVisibility(View.GONE);
        indicator5.setVisibility(View.GONE);
        menuLayout = (RelativeLayout) findViewById(R.id.main_meun);
        menuButton = (Button) findViewById(R.id.main_meun_btn);
        menuButton.setOnClickListener(new AboutUsClickListener(this));
        initSlidingMenu();
        slidingText.setOnClickListener(new SlidingMenuToggleListener(this));

        pagerAdapter = new ImagePagerAdapter(context);
        viewPager = (BTViewPager) headerView.findViewById(R.id.viewpager);
        pagerAdapter.setItems(bannerList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnTouchListener(new BannerTouchListener(this));
        listView.addHeaderView(headerView);

        newsAdapter = new MainListAdapter(context);
        newsAdapter.setItems(newsList);
        listView.setAdapter(newsAdapter);
        listView.setOnRefreshListener(this);

        // The auto-scroll runnable is started only after viewPager and the indicators exist.
        Thread progThread = new Thread(new BannerAutoScrollTask(this));
        progThread.start();
        // The title matches currentCategory, which initCategory also took from index 0; with no
        // categories the title keeps its layout text.
        if (categoryList.size() > 0) {
            titleText.setText(categoryList.get(0).getName());
        }
    }

    /**
     * 弹出通知并在开始下载轮转
     */
    public void showOfflineNotification() {

        downloadNotification = new Notification(R.drawable.ic_launcher, "图铺正在为您离线下载",
                System.currentTimeMillis());
        downloadNotification.icon = R.drawable.ic_launcher;
        downloadNotification.contentView = new RemoteViews(getApplication().getPackageName(),
                R.layout.lixian_notification);
        downloadNotification.contentView.setTextViewText(R.id.lixian_jindu, "0%");
        downloadNotification.contentView.setTextViewText(R.id.lixian_description, "图铺正在为您离线下载");

        // downloader must already be assigned, because it is used here without a null check.
        downloader.setListener(new OfflineDownloadListener(this));

        /* 新建一个Intent */
        Intent intent = new Intent(context, MainActivity.class);
        // Tapping the notification brings MainActivity forward: NEW_TASK lets it start from
        // outside an activity, and CLEAR_TOP removes activities stacked above an existing
        // instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        /* 建立一个PendindIntent */
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        downloadNotification.contentIntent = contentIntent;

        /* 发送通知 */
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting again with the same id replaces the earlier notification rather than adding a
        // second one.
        notificationManager.notify(NOTIFICATION_ID, downloadNotification);
    }

    /**
     * Moves bannerIndex one step forward with wrap-around, then blocks the calling thread for 2000
     * ms, so calling it on the main thread would freeze the UI for two seconds.
     */
    final void advanceBanner() {
        bannerIndex.incrementAndGet();
        // Wrap example: with 3 banners and index 2, the increment gives 3, which is greater than
        // 2, so 3 is subtracted and the index becomes 0.
        if (bannerIndex.get() > (bannerList.size() - 1)) {
            bannerIndex.getAndAdd(-bannerList.size());
        }
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {

        }
    }

    /**
     * For 2 to 5 banners, shows one indicator per banner and marks the first as focused. A single
     * banner shows none, and any other size (0 or more than 5) leaves the indicators as they were.
     */
    final void updateIndicatorVisibility() {
        switch (bannerList.size()) {
            case 1:
                indicator1.setVisibility(View.GONE);
                indicator2.setVisibility(View.GONE);
                indicator3.setVisibility(View.GONE);
                indicator4.setVisibility(View.GONE);
                indicator5.setVisibility(View.GONE);
                break;
            case 2:
                indicator1.setVisibility(View.VISIBLE);
                indicator2.setVisibility(View.VISIBLE);
                indicator3.setVisibility(View.GONE);
                indicator4.setVisibility(View.GONE);
                indicator5.setVisibility(View.GONE);
                indicator1.setBackgroundResource(R.drawable.page_indicator_focused);
                break;
            case 3:
                indicator1.setVisibility(View.VISIBLE);
                indicator2.setVisibility(View.VISIBLE);
                indicator3.setVisibility(View.VISIBLE);
                indicator4.setVisibility(View.GONE);
                indicator5.setVisibility(View.GONE);
                indicator1.setBackgroundResource(R.drawable.page_indicator_focused);
                break;
            case 4:
                indicator1.setVisibility(View.VISIBLE);
                indicator2.setVisibility(View.VISIBLE);
                indicator3.setVisibility(View.VISIBLE);
                indicator4.setVisibility(View.VISIBLE);
                indicator5.setVisibility(View.GONE);
                indicator1.setBackgroundResource(R.drawable.page_indicator_focused);
                break;
            case 5:
                indicator1.setVisibility(View.VISIBLE);
                indicator2.setVisibility(View.VISIBLE);
                indicator3.setVisibility(View.VISIBLE);
                indicator4.setVisibility(View.VISIBLE);
                indicator5.setVisibility(View.VISIBLE);
                indicator1.setBackgroundResource(R.drawable.page_indicator_focused);
                break;
        }
    }

    /**
     * index is 1-based, since onPageSelected passes position + 1. It focuses exactly one indicator
     * and unfocuses the other four; values outside 1 to 5 change nothing, so pages past the fifth
     * get no focused dot.
     */
    private void setIndicatorFocus(int index) {
        switch (index) {
            case 1:
                indicator1.setBackgroundResource(R.drawable.page_indicator_focused);
                indicator2.setBackgroundResource(R.drawable.page_indicator_unfocused);
                indicator3.setBackgroundResource(R.drawable.page_indicator_unfocused);
                indicator4.setBackgroundResource(R.drawable.page_indicator_unfocused);
                indicator5.setBackgroundResource(R.drawable.page_indicator_unfocused);
                break;
            case 2:
                indicator1.setBackgroundResource(R.drawable.page_indicator_unfocused);
                indicator2.setBackgroundResource(R.drawable.page_indicator_focused);
                indicator3.setBackgroundResource(R.drawable.page_indicator_unfocused);
                indicator4.setBackgroundResource(R.drawable.page_indicator_unfocused);
                indicator5.setBackgroundResource(R.drawable.page_indicator_unfocused);
                break;
            case 3:
                indicator1.setBackgroundResource(R.drawable.page_indicator_unfocused);
                indicator2.setBackgroundResource(R.drawable.page_indicator_unfocused);
                indicator3.setBackgroundResource(R.drawable.page_indicator_focused);
                indicator4.setBackgroundResource(R.drawable.page_indicator_unfocused);
                indicator5.setBackgroundResource(R.drawable.page_indicator_unfocused);
                break;
            case 4:
                indicator1.setBackgroundResource(R.drawable.page_indicator_unfocused);
                indicator2.setBackgroundResource(R.drawable.page_indicator_unfocused);
                indicator3.setBackgroundResource(R.drawable.page_indicator_unfocused);
                indicator4.setBackgroundResource(R.drawable.page_indicator_focused);
                indicator5.setBackgroundResource(R.drawable.page_indicator_unfocused);
                break;
            case 5:
                indicator1.setBackgroundResource(R.drawable.page_indicator_unfocused);
                indicator2.setBackgroundResource(R.drawable.page_indicator_unfocused);
                indicator3.setBackgroundResource(R.drawable.page_indicator_unfocused);
                indicator4.setBackgroundResource(R.drawable.page_indicator_unfocused);
                indicator5.setBackgroundResource(R.drawable.page_indicator_focused);
                break;
            default:
                break;
        }
    }

    /**
     * The resulting menu is the one onKeyDown checks and closes on back.
     */
    protected void initSlidingMenu() {
        LeftDrawerController controller = new LeftDrawerController(this, uiHandler);
        slidingMenu = controller.createSlidingMenu();
    }

    /**
     * Both views must already be assigned by initViews before this runs.
     */
    private void bindListeners() {
        listView.setOnItemClickListener(this);
        viewPager.setOnPageChangeListener(this);
    }

    /**
     * Each call starts a new thread, and calls are neither queued nor merged, so two quick
     * refreshes run two loads at once. All four arguments go to MainLoadTask unchanged.
     */
    private void requestData(int requestCode, int direction, int nodeId, int categoryId) {
        Thread loadthread = new Thread(new MainLoadTask(this, requestCode, direction, nodeId, categoryId));
        loadthread.start();
    }

    public void setListTouchListener() {
        listView.setOnTouchListener(new PassThroughTouchListener(this));
    }

    private void loadHeadPics(int categoryId) {
        Thread headThread = new Thread(new HeadPicSyncTask(this, categoryId));
        headThread.start();
    }

    /**
     * Rows below position 2 do nothing. Higher rows are shifted down by 2 to index the adapter;
     * for example, position 5 opens adapter item 3.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= 2) {
            hideMenu();
            BookDetail item = newsAdapter.getItemAt(position - 2);
            // contentLayout 2 opens ShowGif and any other value opens DetailsActivity1. Both
            // receive the item under the key "news" and slide in from the right.
            if (item.getContentLayout() == 2) {
                Intent intent = new Intent(context, ShowGif.class);
                intent.putExtra("news", item);
                startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
            } else {
                Intent intent = new Intent(context, DetailsActivity1.class);
                intent.putExtra("news", item);
                startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
            }
        }
    }

    /**
     * Only hides the menu; the menu key in onKeyDown is what shows it.
     */
    public void hideMenu() {
        if (menuLayout.getVisibility() == View.VISIBLE) {
            menuLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        hideMenu();
        // position indexes bannerList directly, and the title, the 1-based indicator and
        // bannerIndex are all updated from it.
        headTitle.setText(bannerList.get(position).getTitle());
        setIndicatorFocus(position + 1);
        // Writing the swiped-to page into bannerIndex makes the auto-scroll continue from that
        // page instead of from its own count.
        bannerIndex.getAndSet(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume so that avatar changes made on other screens appear here.
        updateUserAvatar();
    }

    /**
     * Gives the text shown as the last refresh time. When the stored "refresh_date" differs from
     * today it returns that date; otherwise it returns the stored "refresh_time".
     */
    private String getRefreshTimeText() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss");
        Date now = new Date();
        String cRefreshTime = sdfTime.format(now).toString();
        String nowTime = sdf.format(now).toString();
        String rTime = PrefsUtil.getInstance(context).getString("refresh_time", "");
        String rDate = PrefsUtil.getInstance(context).getString("refresh_date", "");
        // Today is formatted as yyyy-MM-dd, so a stored date in that format from an earlier day
        // fails the equality and is returned.
        if (!rDate.equals(nowTime)) {
            return rDate;
        }
        return rTime;
    }

    /**
     * Stops both the refresh and the load-more indicators, whichever one started, and shows the
     * refreshTime captured in onRefresh. message must not be null; an empty message shows no
     * toast.
     */
    void onLoadComplete(String message) {
        listView.setRefreshTime(refreshTime);
        listView.stopRefresh(context);
        listView.stopLoadMore();
        if (!message.equals("")) {
            UiUtil.showToast(context, message);
        }
    }

    @Override
    public void onRefresh() {
        // Captured before the request starts, from whatever is in preferences at this moment.
        refreshTime = getRefreshTimeText();
        // The id of the first item in the list is sent as the node; an empty list sends 0. Head
        // pictures are reloaded with every refresh.
        if (newsList.size() > 0) {
            requestData(108, 1, newsList.get(0).getNewsId(), currentCategory.getId());
        } else {
            requestData(108, 1, 0, currentCategory.getId());
        }
        loadHeadPics(currentCategory.getId());
        // MainHandler ends the refresh when the list (108) or its failure (117, 118) arrives.
    }

    @Override
    public void onLoadMore() {
        // Mirrors onRefresh with code 107, direction 2 and the id of the last item in the list; an
        // empty list sends 0.
        if (newsList.size() > 0) {
            requestData(107, 2, newsList.get(newsList.size() - 1).getNewsId(),
                    currentCategory.getId());
        } else {
            requestData(107, 2, 0, currentCategory.getId());
        }
        // MainHandler ends the load when the page (107) or its failure (117, 118) arrives.
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean complete = false;

        // Back closes the innermost open layer first: the drawer, then the popup menu. Only when
        // both are closed does a press count toward exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (slidingMenu.isMenuShowing()) {
                slidingMenu.showContent();
            } else if (menuLayout.getVisibility() == View.VISIBLE) {
                menuLayout.setVisibility(View.GONE);
            } else if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // Before finishing, the download notification is removed and the head-picture
                // times are reset.
                if (notificationManager != null) {
                    notificationManager.cancel(NOTIFICATION_ID);
                }
                resetHeadPicTimes(context);
                finish();
            }
            // Back is always consumed here, so the default back handling never runs.
            complete = true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            // The menu key opens the popup menu; all other keys fall through to the default
            // handling.
            menuLayout.setVisibility(View.VISIBLE);
            complete = true;
        } else {
            complete = super.onKeyDown(keyCode, event);
        }

        return complete;
    }


    /**
     * Only a logged-in user gets the background login refresh; otherwise nothing runs.
     */
    public void refreshUserData() {
        if (PrefsUtil.getInstance(context).getBoolean("oauth_isLogin", false)) {
            Thread refreshThread = new Thread(new OauthLoginTask(this));
            refreshThread.start();
        }
    }
}
