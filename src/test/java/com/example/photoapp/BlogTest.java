/*
 * Robolectric UI tests of the blog page against the server from TestServer.start(). They check the
 * first load of editor's choices and posts, the next page on scroll, and opening a post. They also
 * cover recovery after a page fails and an empty page with the server down. Screenshots use a
 * fixed 360x640dp xhdpi screen with native graphics.
 */
package com.example.photoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.blog.BlogFragment;
import com.example.photoapp.model.EditorChoice;
import com.example.photoapp.ui.main.MainActivity;
import com.example.photoapp.ui.main.blog.blog_detail.BlogDetailActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BlogTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /**
     * Counts only non-ad rows, so ads mixed into the adapter do not change the expected numbers.
     */
    private static long posts(BlogFragment blog) {
        return blog.getPopularBlogAdapter().getItems().stream().filter(item -> !item.isAds()).count();
    }

    @Test
    public void theBlogPageShowsPostsLoadsMoreAndOpensAPost() throws Exception {
        MainActivity main = Flow.main();
        BlogFragment blog = Flow.page(main, BlogFragment.class);
        // The first load gives 3 editor's choices and 10 posts.
        Flow.until(() -> blog.getEditorChoiceAdapter().getItemCount() == 3 && posts(blog) == 10);
        Screenshots.save(main, "blog");

        // Scrolling far past the end asks for the next page: 10 + 10 posts, current page 2,
        // progress bar hidden again.
        blog.getBinding().scrollContainer.scrollTo(0, 100_000);
        Flow.until(() -> posts(blog) == 20);
        assertEquals(2, blog.getViewModel().getCurrentPage());
        assertEquals(android.view.View.GONE, blog.getBinding().progressBar.getVisibility());

        EditorChoice first = blog.getEditorChoiceAdapter().getChoices().get(0);
        // Tapping the first editor's choice must start BlogDetailActivity with that item's id in
        // the "blog" extra; -1 would mean the extra is missing.
        Flow.tap(blog.getBinding().contentBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(first.getId(), opened.getIntExtra("blog", -1));
        // Robolectric only records the started intent, so the detail activity is built from it
        // here.
        BlogDetailActivity detail = Robolectric.buildActivity(BlogDetailActivity.class, opened).setup().get();
        Flow.until(() -> detail.binding.txtTitle.getText().length() > 0);
        assertEquals(first.getTitle(), detail.binding.txtTitle.getText().toString());
        assertTrue(detail.binding.txtContent.getText().toString().contains("Name the subject first"));
        Screenshots.save(detail, "blog_detail");
    }

    @Test
    public void aPageThatFailsToLoadLeavesTheNextPageToArrive() throws Exception {
        MainActivity main = Flow.main();
        BlogFragment blog = Flow.page(main, BlogFragment.class);
        Flow.until(() -> posts(blog) == 10);
        // With the server stopped, the next-page load fails and the test waits for the progress
        // bar to hide.
        server.stop();
        blog.getBinding().scrollContainer.scrollTo(0, 100_000);
        Flow.until(() -> blog.getBinding().progressBar.getVisibility() == android.view.View.GONE);
        // Reassigned so @After stops the new server.
        server = TestServer.start();
        // Scrolling back to the top first makes the next scroll to the end a fresh trigger.
        blog.getBinding().scrollContainer.scrollTo(0, 0);
        blog.getBinding().scrollContainer.scrollTo(0, 100_000);
        // 15 posts and current page 3 mean the failed page 2 is not asked for again: the next load
        // is page 3, which brings 5 posts.
        Flow.until(() -> posts(blog) == 15);
        assertEquals(3, blog.getViewModel().getCurrentPage());
    }

    @Test
    public void withTheServerDownThePageStaysEmpty() throws Exception {
        server.stop();
        // Null so @After skips stopping it.
        server = null;
        MainActivity main = Flow.main(new com.example.photoapp.model.Data());
        BlogFragment blog = Flow.page(main, BlogFragment.class);
        // Two passes of Flow.until with an always-true condition around a 300 ms sleep give the
        // failing requests time to finish before the counts are read.
        Flow.until(() -> true);
        Thread.sleep(300);
        Flow.until(() -> true);
        assertEquals(0, blog.getPopularBlogAdapter().getItemCount());
        assertEquals(0, blog.getEditorChoiceAdapter().getItemCount());
    }
}
