/*
 * Callback that receives a chosen Duration with its position and durationXY value.
 */
package app.velnovio.duration;

import com.fennolin.torletra.data.model.remote.response.Duration;

public interface DurationPickListener
{
	public void
	onDurationChosen(Duration duration, int position, int durationXY);
}
