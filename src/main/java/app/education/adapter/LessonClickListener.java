/*
 * Forwards a lesson tap to owner.clickListener with the owner's categoryId and title, the lesson
 * read from the shared Ref at click time, and a flag that is true only for position 10.
 */
package app.education.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.education.EducationLessonModel;

import kotlin.jvm.internal.Ref;

public final class LessonClickListener
        implements View.OnClickListener {
	public final EducationLessonAdapter owner;
	public final Ref.ObjectRef item;
	public final int position;

	public LessonClickListener(EducationLessonAdapter owner, Ref.ObjectRef item, int position) {
		this.owner = owner;
		this.item = item;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		owner.clickListener.onLessonAction(
				owner.categoryId,
				owner.title,
				(EducationLessonModel) item.element,
				position == 10);
	}
}
