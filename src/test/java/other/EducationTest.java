/*
 * Exercises the Education section reached from the side menu: the home rows, the behaviour with an
 * unreachable server, and the lesson page with its likes, comments, spoken input and rating, plus
 * the grade, more-lessons and tutors pages. education and lesson navigate to those screens, and
 * each waits for known text before returning. lessonOnServer and commentOnServer read the server's
 * record with a user's token, so a UI action can be checked against saved state. A test that needs
 * a signed-in user calls signIn before navigating. notLoggedInLikeOpensTheSignIn deliberately
 * skips signIn.
 */
package other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import java.net.ServerSocket;

import app.education.fragment.EducationMenuFragment;
import app.model.UserProfile2;

/** Education from the side menu: E1–E7, and the checks the lesson screen makes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class EducationTest extends OtherTestCase {

    /**
     * Waiting for the lesson tile "Fractions" shows the first tab's rows have loaded.
     */
    private void education() {
        home();
        click("llMenuEducation");
        waitFor("Fractions");
    }

    /** Opens the lesson "Fractions" from the education home and waits for its comments. */
    private void lesson() {
        education();
        clickText("Fractions");
        waitFor("Clear explanation, thanks.");
    }

    /**
     * Content 811 is the lesson "Fractions", the same id the comments query uses as postId. Its
     * userPostInfo carries the user's liked flag.
     */
    private JsonObject lessonOnServer(String token) {
        return server(token, "contents/811").getAsJsonObject("content").getAsJsonObject("userPostInfo");
    }

    private JsonObject commentOnServer(String token) {
        // Only the first page of up to 50 comments is searched. If the known comment is not in it,
        // the helper fails with an AssertionError.
        for (com.google.gson.JsonElement comment : server(token, "comments?postId=811&size=50&offset=0").getAsJsonArray("comments")) {
            if (comment.getAsJsonObject().get("text").getAsString().equals("Clear explanation, thanks.")) {
                return comment.getAsJsonObject();
            }
        }
        throw new AssertionError("no comment");
    }

    @Test
    public void educationHomeShowsTheRowsOfTheFirstTab() {
        education();
        for (String text : new String[]{"New lessons", "Equations", "Geometry basics", "Grades", "Grade 7", "Grade 8"}) {
            assertTrue(text, screenTexts().contains(text));
        }
    }

    @Test
    public void educationHomeWithTheServerDownStopsLoadingAndSaysWhy() throws Exception {
        int port;
        // Binding to port 0 takes a free port, and closing the socket leaves nothing listening
        // there, so the app's requests to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        // commit writes the setting at once, so the app reads the dead address when Home starts.
        context().getSharedPreferences("ServerSettings", Context.MODE_PRIVATE).edit().putString("serverUrl", "http://127.0.0.1:" + port + "/").commit();
        home();
        click("llMenuEducation");
        EducationMenuFragment menu = (EducationMenuFragment) fragmentIn("homeFragmentContainer");
        // The loader being hidden shows the app has given up on loading the tabs, not that it is
        // still waiting.
        waitUntil("the tabs' failure", () -> menu.binding.loader.getVisibility() == View.GONE);
        assertTrue(toastText().contains(string(R.string.no_internet_connection)));
    }

    @Test
    public void lessonShowsItsDetailVideosLessonsOfTheCourseAndComments() {
        lesson();
        // education_hour is formatted with 2, as the lesson's duration would be shown.
        for (String text : new String[]{"Adding and comparing fractions.", "%91.0", string(R.string.education_hour, 2), "Introduction",
                "Exercises", "Equations", "Reza"}) {
            assertTrue(text, screenTexts().contains(text));
        }
        // The lesson shown is not among the other lessons of its course.
        assertEquals(1, screenTexts().stream().filter("Fractions"::equals).count());
    }

    @Test
    public void likeAndUnlikeALesson() {
        // The user signs in before the lesson opens, so the like is sent with that user's token.
        UserProfile2 user = signIn("09121111111");
        lesson();
        click("btnLessonDetailLike");
        waitUntil("the like", () -> lessonOnServer(user.token).get("liked").getAsBoolean());
        click("btnLessonDetailLike");
        waitUntil("the unlike", () -> !lessonOnServer(user.token).get("liked").getAsBoolean());
    }

    @Test
    public void notLoggedInLikeOpensTheSignIn() {
        lesson();
        click("btnLessonDetailLike");
        // The check comes straight after the click, with no wait, so the sign-in screen must open
        // at once.
        assertTrue(current() instanceof LoginActivity);
    }

    @Test
    public void typedCommentIsSentAndListed() {
        signIn("09121111112");
        lesson();
        EditText input = view("edtLessonDetailComment");
        // A comment of spaces only must be refused with a toast, with nothing sent.
        input.setText("   ");
        click("btnLessonDetailSendComment");
        assertEquals(string(R.string.movie_detail_please_enter_a_comment), lastToast());
        input.setText("  Very useful  ");
        click("btnLessonDetailSendComment");
        waitUntil("the comment sent", () -> string(R.string.movie_detail_your_comment_added_successfully).equals(lastToast()));
        // After a successful send, the field must be cleared.
        assertEquals("", input.getText().toString());
        waitFor("Very useful");
    }

    @Test
    public void spokenCommentFillsTheField() throws Exception {
        // The record-audio permission is granted before anything starts, so the microphone path is
        // not stopped at a permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        signIn("09121111114");
        lesson();
        click("imgLessonDetailMicrophone");
        say("Spoken words");
        EditText input = view("edtLessonDetailComment");
        waitUntil("the spoken text", () -> "Spoken words".equals(input.getText().toString()));
        // Opening all comments after the recording has ended sends no recording again, so the typed text stays.
        input.setText("Typed words");
        clickText(string(R.string.education_all_comments));
        // The page counts as all comments once the lesson's description is gone and the known
        // comment is shown.
        waitUntil("all comments", () -> !screenTexts().contains("Adding and comparing fractions.")
                && screenTexts().contains("Clear explanation, thanks."));
        // The passes give any late result of the recording time to arrive before the field is
        // checked.
        pass(1000);
        key(KeyEvent.KEYCODE_BACK);
        pass(500);
        assertEquals("Typed words", input.getText().toString());
        // After the screen is recreated (a configuration change), the recorder reports to the new lesson screen.
        started.stream().filter(c -> c.get() == current()).findFirst().get().recreate();
        idle();
        click("imgLessonDetailMicrophone");
        say("Other words");
        EditText recreated = view("edtLessonDetailComment");
        waitUntil("the spoken text on the recreated screen", () -> "Other words".equals(recreated.getText().toString()));
    }

    @Test
    public void likeAndDislikeACommentAndSeeAllComments() {
        UserProfile2 user = signIn("09121111113");
        lesson();
        View row = rowOf("Clear explanation, thanks.");
        row.findViewById(id("imgMovieDetailCommentLike")).performClick();
        waitUntil("the comment like", () -> commentOnServer(user.token).get("liked").getAsBoolean());
        // Waits for "3" to show after the like, before the row is looked up again.
        waitFor("3");
        // The row is found afresh, because the list may have rebound its views after the like.
        rowOf("Clear explanation, thanks.").findViewById(id("imgMovieDetailCommentDisLike")).performClick();
        waitUntil("the comment dislike", () -> commentOnServer(user.token).get("disliked").getAsBoolean());
        clickText(string(R.string.education_all_comments));
        waitUntil("all comments", () -> !screenTexts().contains("Adding and comparing fractions.")
                && screenTexts().contains("Clear explanation, thanks."));
    }

    @Test
    public void rateALesson() {
        lesson();
        click("btnLessonDetailStar");
        assertTrue(screenTexts().contains(string(R.string.education_rate_title)));
        click("btnOk");
        // OK must close the rating dialog.
        assertNull(dialog());
    }

    @Test
    public void gradeTutorsAndMoreLessonsPages() {
        education();
        clickText("Grade 7");
        for (String text : new String[]{"All subjects", "Mathematics", "Experimental sciences", "Humanities"}) {
            assertTrue(text, screenTexts().contains(text));
        }
        // Grade 7's menu is expected to list 11 entries.
        assertEquals(11, ((RecyclerView) view("rvLessonsMenu")).getAdapter().getItemCount());
        key(KeyEvent.KEYCODE_BACK);
        // Position 10 is the tile after the first ten, which opens the more-lessons page.
        clickInRow("New lessons", 10);
        waitUntil("the more lessons page", () -> ((RecyclerView) view("rvMoreContentLesson")).getAdapter() != null);
        assertEquals("New lessons", ((TextView) view("txtMoreContentLesson")).getText().toString());
        key(KeyEvent.KEYCODE_BACK);
        ((RecyclerView) view("rvEducationMenu")).scrollToPosition(2);
        idle();
        clickInRow("Tutors", 10);
        // Waits for the tutors page's title text.
        waitUntil("the tutors page", () -> screenTexts().contains("آموزش دهندگان (دبیران)"));
        assertEquals(11, ((RecyclerView) view("rvMoreTutorEducation")).getAdapter().getItemCount());
    }

    /** The comment row (the card of the list) that shows the text. */
    private View rowOf(String text) {
        // The view is climbed up to the child of the RecyclerView, which is the whole comment
        // card. If there is no RecyclerView above the text, the climb reaches a parent that is not
        // a View and the cast fails.
        View view = shown(text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
