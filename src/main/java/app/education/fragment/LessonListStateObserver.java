/*
 * Applies the lessons result on the lesson detail screen. On success it replaces the fragment's
 * lessons with a copy of the response's list and removes every lesson whose id equals the
 * fragment's contentId. The lessons that remain are shown through a new EducationLessonAdapter2 on
 * lessonsList, and the title and list are made visible only when some remain. Error results open
 * an error dialog.
 */
package app.education.fragment;

import android.view.View;
import com.fennolin.torletra.data.model.others.education.EducationLessonModel;
import com.fennolin.torletra.data.model.remote.response.GetLessonsOfABaseResponse;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.LessonDetailBinding;
import app.education.adapter.EducationLessonAdapter2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;

public final class LessonListStateObserver implements Observer {
    public final LessonDetailFragment owner;

    public LessonListStateObserver(LessonDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        LessonDetailFragment lessonDetailFragment = this.owner;
        Result result = (Result) o;
        int i = LessonDetailFragment.NO_ID;
        Intrinsics.checkNotNullParameter(lessonDetailFragment, "this$0");

        if (result instanceof Result.Success) {
            GetLessonsOfABaseResponse getLessonsOfABaseResponse = (GetLessonsOfABaseResponse) ((Result.Success) result).data;
            if (getLessonsOfABaseResponse != null) {
                List<EducationLessonModel> lessons = getLessonsOfABaseResponse.getLessons();
                if (lessons != null) {
                    // The previous list is emptied before it is replaced. It is the same object an
                    // earlier EducationLessonAdapter2 was given, so that adapter's data is emptied
                    // too.
                    ArrayList<EducationLessonModel> arrayList = lessonDetailFragment.lessons;
                    if (arrayList != null) {
                        arrayList.clear();
                    }
                    // The fragment holds its own copy, so the response's list is never changed.
                    lessonDetailFragment.lessons = new ArrayList<>(lessons);
                    int i2 = 0;
                    Intrinsics.checkNotNull(lessonDetailFragment.lessons);
                    int size = lessonDetailFragment.lessons.size();
                    // drop the lesson that is currently shown from the list
                    while (true) {
                        // i3 is the next index to check. After a removal it stays at i2 and size
                        // drops by one, because the following lesson has shifted into slot i2. For
                        // example, ids [5, 7, 5] with contentId 5: index 0 is removed, giving [7,
                        // 5]; index 0 is checked again and kept; index 1 is removed, leaving [7].
                        int i3 = i2 + 1;
                        if (i2 >= size) {
                            break;
                        }
                        ArrayList<EducationLessonModel> arrayList2 = lessonDetailFragment.lessons;
                        Intrinsics.checkNotNull(arrayList2);
                        // areEqual treats two nulls as equal, so a null contentId removes every
                        // lesson whose id is null.
                        if (Intrinsics.areEqual((arrayList2.get(i2)).getId(), lessonDetailFragment.contentId)) {
                            ArrayList<EducationLessonModel> arrayList3 = lessonDetailFragment.lessons;
                            Intrinsics.checkNotNull(arrayList3);
                            ArrayList<EducationLessonModel> arrayList4 = lessonDetailFragment.lessons;
                            Intrinsics.checkNotNull(arrayList4);
                            arrayList3.remove(arrayList4.get(i2));
                            i3 = i2;
                            size--;
                        }
                        i2 = i3;
                    }
                    ArrayList<EducationLessonModel> arrayList5 = lessonDetailFragment.lessons;
                    Intrinsics.checkNotNull(arrayList5);
                    // With nothing left, no new adapter is set, and lessonsList keeps whatever
                    // adapter it had.
                    if (arrayList5.size() > 0) {
                        ArrayList<EducationLessonModel> arrayList6 = lessonDetailFragment.lessons;
                        Intrinsics.checkNotNull(arrayList6);
                        // The adapter gets the fragment's own list, not a copy, along with the
                        // fragment as its callback target and screenWidth.
                        lessonDetailFragment.lessonAdapter = new EducationLessonAdapter2(arrayList6, lessonDetailFragment, lessonDetailFragment.screenWidth, false);
                        LessonDetailBinding binding = lessonDetailFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.lessonsList.setAdapter(lessonDetailFragment.lessonAdapter);
                    }
                }
                LessonDetailBinding listBinding = lessonDetailFragment.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // If the response had no lesson list, the fragment's earlier list, if there is
                // one, still decides visibility here.
                if (lessonDetailFragment.lessons == null) {
                    // INVISIBLE, so the title and list keep their space in the layout.
                    listBinding.lessonsTitle.setVisibility(View.INVISIBLE);
                    listBinding.lessonsList.setVisibility(View.INVISIBLE);
                } else if (lessonDetailFragment.lessons.size() > 0) {
                    listBinding.lessonsTitle.setVisibility(View.VISIBLE);
                    listBinding.lessonsList.setVisibility(View.VISIBLE);
                } else {
                    listBinding.lessonsTitle.setVisibility(View.INVISIBLE);
                    listBinding.lessonsList.setVisibility(View.INVISIBLE);
                }
            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(lessonDetailFragment, error.code, error.errorResponseBody, error.exception);
        } else {
            boolean isLoading = result instanceof Result.Loading;
        }

    }
}
