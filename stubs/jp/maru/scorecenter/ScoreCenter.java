// Stand-in for the ScoreCenter online score board service (a game's server, not rebuilt): keeps the
// posted scores in memory and shows them in a dialog.
package jp.maru.scorecenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ScoreCenter {
	private static final String TAG = "ScoreCenter";
	private static ScoreCenter instance;
	private final Map<String, List<String>> boards = new LinkedHashMap<String, List<String>>();
	private Activity activity;
	private boolean logEnable;
	private boolean keepViewCacheEnable;

	public static synchronized ScoreCenter getInstance() {
		if (instance == null) {
			instance = new ScoreCenter();
		}
		return instance;
	}

	public void initialize(Activity activity) {
		this.activity = activity;
		log("initialize");
	}

	public void setLogEnable(boolean enable) {
		logEnable = enable;
		log("setLogEnable " + enable);
	}

	public void setKeepViewCacheEnable(boolean enable) {
		keepViewCacheEnable = enable;
		log("setKeepViewCacheEnable " + enable);
	}

	public void hello() {
		log("hello");
	}

	public void postScore(String board, String score) {
		List<String> scores = boards.get(board);
		if (scores == null) {
			scores = new ArrayList<String>();
			boards.put(board, scores);
		}
		scores.add(score);
		log("postScore " + board + " " + score);
	}

	/** Shows every board's scores. */
	public void show() {
		StringBuilder message = new StringBuilder();
		for (String board : boards.keySet()) {
			message.append(board).append(": ").append(boards.get(board)).append('\n');
		}
		showDialog("Scores", message.toString().trim());
	}

	/** Shows the scores of one board. */
	public void show(String board) {
		List<String> scores = boards.get(board);
		showDialog(board, scores == null ? "" : scores.toString());
	}

	private void showDialog(String title, String message) {
		log("show " + title);
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).show();
	}

	private void log(String line) {
		if (logEnable) {
			Log.i(TAG, line);
		}
	}
}
