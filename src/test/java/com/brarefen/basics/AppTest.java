/*
 * Drives the app under Robolectric. Each test starts on a freshly set-up main screen, taps views,
 * follows the next started intent into a newly built activity, and checks texts, list counts,
 * images and ad log lines. Helpers idle the main looper so that posted work such as image loads
 * settles, and read the messages logged under the tag AdManager. The store tests use the shared
 * Room database directly to check that same-key inserts replace, and how lookup, listing and
 * deletion behave.
 */
package com.brarefen.basics;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.bean.ClothingInfo;
import com.brarefen.basics.bean.WallpaperInfo;
import com.brarefen.basics.db.AppDatabase;
import com.brarefen.basics.db.ClothingDao;
import com.brarefen.basics.db.WallpaperDao;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.main.fragment.TabFiveFragment;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;
import com.brarefen.basics.ui.videolearn.VideoPlayActivity;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailActivity;
import com.brarefen.basics.ui.wallpaper.WallpaperListActivity;
import com.brarefen.basics.ui.wardrobe.WardrobeNewDetailActivity;

import cn.jzvd.JzvdStd;

import csjing.xiao.fashionsh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own main screen showing the
     * first tab.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity main = controller.get();

    /**
     * Consumes a recorded started intent, checks its target class, and builds that activity from
     * the same intent so it reads the extras as the app would.
     */
    private Activity next(Class<?> expected) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected, Class.forName(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(expected.asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Five rounds of sleeping 100 ms then idling the main looper, about half a second in all, give
     * background work time to post back and run; AppLauncher reuses it.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Messages look like "showAd TAB_THREE", so tests can check or count each call by slot.
     */
    private static List<String> adCalls() {
        return ShadowLog.getLogsForTag("AdManager").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idles first because images load asynchronously; a set drawable shows the load reached the
     * view.
     */
    private static void assertImageShown(View image) throws InterruptedException {
        idle();
        assertNotNull(((ImageView) image).getDrawable());
    }

    /**
     * Counts adapter items rather than laid-out children, so off-screen rows count too.
     */
    private static int count(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * The click commits a fragment transaction, which runs only once the looper idles.
     */
    private void tap(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Object tab() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void mainScreenSwapsTabs() {
        assertTrue(tab() instanceof TabThreeFragment);
        tap(R.id.tv_tab_five);
        assertTrue(tab() instanceof TabFiveFragment);
        tap(R.id.tv_tab_three);
        assertTrue(tab() instanceof TabThreeFragment);
    }

    @Test
    public void wallpaperTabShowsSixOfEachKind() throws Exception {
        // Six items in each tab list, against seven in the full list that tv_yc_more opens.
        assertEquals(6, count(main, R.id.rv_cdbz));
        RecyclerView cloakroom = main.findViewById(R.id.rv_ycbz);
        assertEquals(6, count(main, R.id.rv_ycbz));
        assertEquals(3, ((GridLayoutManager) cloakroom.getLayoutManager()).getSpanCount());
        assertEquals("Wardrobe 1", ((TextView) cloakroom.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertImageShown(cloakroom.getChildAt(0).findViewById(R.id.iv_image));
        // containsAll ignores order and extra calls.
        assertTrue(adCalls().containsAll(List.of("showFeed", "showAd TAB_THREE")));
    }

    @Test
    public void moreOpensWholeListOfThatKind() throws Exception {
        tap(R.id.tv_yc_more);
        Activity wardrobe = next(WallpaperListActivity.class);
        // This title requires type 222, the only code WallpaperListActivity maps to the wardrobe
        // string.
        assertEquals(main.getString(R.string.wardrobe_wallpaper), text(wardrobe, R.id.tv_title));
        // Seven items in full. Index 6, clicked next, is the seventh item: with three columns it
        // sits in row 2, counting from 0, at column 0.
        assertEquals(7, count(wardrobe, R.id.recyclerview));
        ((RecyclerView) wardrobe.findViewById(R.id.recyclerview)).getChildAt(6).performClick();
        assertEquals("Wardrobe 7", text(next(WallpaperDetailActivity.class), R.id.tv_title));
    }

    @Test
    public void wallpaperCellOpensItsDetail() throws Exception {
        ((RecyclerView) main.findViewById(R.id.rv_cdbz)).getChildAt(1).performClick();
        Activity detail = next(WallpaperDetailActivity.class);
        assertEquals("Outfit 2", text(detail, R.id.tv_title));
        assertImageShown(detail.findViewById(R.id.iv_image));
        detail.findViewById(R.id.iv_left_back).performClick();
        // The back button's callback calls finish, which makes isFinishing true.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void articleTabListsArticlesAndOpensDetail() throws Exception {
        tap(R.id.tv_tab_five);
        // The pause and resume cycle must raise the TAB_FIVE ad count to two.
        controller.pause().resume();
        assertEquals(2, Collections.frequency(adCalls(), "showAd TAB_FIVE"));
        assertTrue(adCalls().contains("showBanner"));
        RecyclerView articles = main.findViewById(R.id.recyclerview);
        assertEquals(3, articles.getAdapter().getItemCount());
        // The JSON adapter returns one type for every position, so row 0 stands for all three.
        assertEquals(111, articles.getAdapter().getItemViewType(0));
        articles.getChildAt(1).performClick();
        Activity detail = next(WardrobeNewDetailActivity.class);
        assertEquals("Dressing in layers", text(detail, R.id.tv_title));
        assertTrue(text(detail, R.id.tv_content).startsWith("Start with a thin base"));
        assertImageShown(detail.findViewById(R.id.iv_image));
    }

    @Test
    public void videoPlaySetsUpPlayerAndRelatedList() throws Exception {
        // The extra is raw JSON with video, title and banner keys; the banner is an asset file, so
        // loading it needs no network.
        VideoPlayActivity.goVideoPlayActivity(main, "{\"video\":\"https://example.com/a.mp4\",\"title\":\"Look\",\"banner\":\"file:///android_asset/rose.png\"}");
        Activity activity = next(VideoPlayActivity.class);
        JzvdStd player = activity.findViewById(R.id.video_jz);
        assertEquals("https://example.com/a.mp4", player.jzDataSource.getCurrentUrl());
        assertEquals("Look", player.jzDataSource.title);
        assertEquals("Look", text(activity, R.id.tv_title));
        assertTrue(adCalls().contains("showInterstitial"));
        assertImageShown(player.posterImageView);
        RecyclerView related = activity.findViewById(R.id.recyclerview);
        // Four related rows in a two-column grid, all of type 444 because the adapter gives every
        // row one type.
        assertEquals(4, related.getAdapter().getItemCount());
        assertEquals(444, related.getAdapter().getItemViewType(0));
        assertEquals(2, ((GridLayoutManager) related.getLayoutManager()).getSpanCount());
        // Index 2 is the third item, whose title the next video screen must show.
        related.getChildAt(2).performClick();
        assertEquals("Folding shirts quickly", text(next(VideoPlayActivity.class), R.id.tv_title));
        activity.findViewById(R.id.iv_left_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void malformedVideoExtraLeavesScreenUpWithNoList() throws Exception {
        // Text that is not JSON must leave the screen open with an empty related list.
        VideoPlayActivity.goVideoPlayActivity(main, "not json");
        Activity activity = next(VideoPlayActivity.class);
        assertEquals(0, count(activity, R.id.recyclerview));
        assertFalse(activity.isFinishing());
    }

    private static WallpaperInfo wallpaper(String url, String name) {
        WallpaperInfo info = new WallpaperInfo();
        info.setUrl(url);
        info.setName(name);
        return info;
    }

    @Test
    public void wallpaperStoreReplacesFindsListsAndDeletes() {
        WallpaperDao dao = AppDatabase.getInstance(main).wallpaperDao();
        dao.insertWallpaper(wallpaper("a", "A"));
        // Same url as the first insert, so this row replaces it: the lookup gives A2, and b brings
        // the total to two.
        dao.insertWallpaper(wallpaper("a", "A2"));
        dao.insertWallpaper(wallpaper("b", "B"));
        assertEquals("A2", dao.findWallpaperByUrl("a").get(0).getName());
        assertTrue(dao.findWallpaperByUrl("none").isEmpty());
        assertEquals(2, dao.getAllWallpapers().size());
        // Deletion matches on the url key alone: the blank names do not matter, and the url none,
        // absent from the table, is skipped.
        dao.deleteWallpapers(List.of(wallpaper("a", ""), wallpaper("none", "")));
        assertEquals("B", dao.getAllWallpapers().get(0).getName());
        assertEquals(1, dao.getAllWallpapers().size());
    }

    private static ClothingInfo clothing(int id, String type) {
        ClothingInfo info = new ClothingInfo();
        info.id = id;
        info.type = type;
        return info;
    }

    @Test
    public void clothingStoreReplacesAndFindsByType() {
        ClothingDao dao = AppDatabase.getInstance(main).clothingDao();
        dao.insertClothing(clothing(1, "coat"));
        dao.insertClothing(clothing(1, "shirt"));
        // Id 1 went in as coat and shirt then replaced it, so one shirt remains and the only coat
        // is id 2.
        dao.insertClothing(clothing(2, "coat"));
        assertEquals(1, dao.findClothingByType("shirt").size());
        assertEquals(2, dao.findClothingByType("coat").get(0).id);
        assertEquals(1, dao.findClothingByType("coat").size());
    }

    @Test
    public void pictureLibraryStringIdsKeepTheirValues() {
        // Pins one string id of the picture library's R class to a fixed integer.
        assertEquals(2131820544, com.luck.picture.lib.R$string.abc_action_bar_home_description);
    }
}
