/*
 * Dialog fragment shown after an answer. onCreateView inflates the answer layout and gives the
 * next button a NextActivityClickListener built on this fragment. onStart reads the level,
 * question index and page type from the arguments, and onDismiss finishes the host activity.
 * advanceQuestion picks the list for levelNo and scans indices up to 9, leaving its result in
 * questionNo, levelNo, missingIndex or one of three flags. All ten level lists must be assigned
 * before advanceQuestion runs, since it reads their sizes. showCongratsAndReturnHome shows a toast
 * and posts a MainMenuRedirect five seconds later.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.brarotia.footballgames.R;

import java.util.ArrayList;

import androidx.fragment.app.DialogFragment;

/**
 * Inflates the truth-answer layout, reads level, question and page type from the arguments, and
 * works out where the quiz goes next.
 */
public class CongratsDialogFragment extends  DialogFragment {

   /**
    * Set in onCreateView; its click listener receives this fragment.
    */
   public Button nextButton;

   /**
    * Read from the arguments in onStart; advanceQuestion raises it by one for each level it moves
    * past.
    */
   public int levelNo;

    /**
     * Start index of the scan in advanceQuestion, which also overwrites it with the last
     * consecutive index it finds.
     */
    public int questionNo;

    public int pageQuestionType;

    /**
     * Refers to one of the level lists, the same object rather than a copy.
     */
    public ArrayList<String> currentQuestions;

    /**
     * Bundle keys read in onStart.
     */
    public static final String LEVEL_NO_TAG = "levelNo";

    public static final String QUESTION_NO_TAG = "questionNo";

    public static final String PAGE_QUESTION_TYPE = "pageQuestionType";

    /**
     * advanceQuestion only ever sets these three flags to true.
     */
    public Boolean gameOverFlag = false;

    public Boolean levelCompleteFlag = false;

    public Boolean allQuestionsDoneFlag = false;

	/**
	 * Entries are question indices as strings, matched against String.valueOf(i); the sums of
	 * their sizes act as progress thresholds.
	 */
	public ArrayList<String> level1Questions;

    public ArrayList<String> level2Questions;

    public ArrayList<String> level3Questions;

    public ArrayList<String> level4Questions;

    public ArrayList<String> level5Questions;

    public ArrayList<String> level6Questions;

    public ArrayList<String> level7Questions;

    public ArrayList<String> level8Questions;

    public ArrayList<String> level9Questions;

    public ArrayList<String> level10Questions;

    /**
     * First index from questionNo upward that the current level list lacks.
     */
    public int missingIndex;


    // Shows the congratulation message and returns to the main menu after a delay
    public static void showCongratsAndReturnHome(CongratsDialogFragment fragment) {
        Toast.makeText(fragment.getActivity(), fragment.getString(R.string.text_message_congratz), Toast.LENGTH_LONG).show();
        // The handler uses the calling thread's looper, and MainMenuRedirect runs after 5000 ms.
        new Handler().postDelayed(new MainMenuRedirect(fragment), 5000L);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle bundle) {
        // With a null parent, the root view's layout attributes from the XML are not applied.
        View view =layoutInflater.inflate(R.layout.fragment_truth_answer_intent, null);
        nextButton = view.findViewById(R.id.buttonNextFragmentTruthAnswer);
        nextButton.setOnClickListener(new NextActivityClickListener(this));


        return view;
    }



    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Without arguments, all three fields keep their previous values, which are 0 on a fresh
        // instance.
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent.
            levelNo = getArguments().getInt(LEVEL_NO_TAG);
        }
        if (getArguments() != null) {
          questionNo = getArguments().getInt(QUESTION_NO_TAG);
        }
        if (getArguments() != null) {
          pageQuestionType = getArguments().getInt(PAGE_QUESTION_TYPE);
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Every dismissal, not only the next button, ends with finish() on getActivity().
        getActivity().finish();

            }

	    // Walks the questions of the current level, moving on to the next level when the last one is reached
	    public final void advanceQuestion() {
        // A levelNo outside 1 to 10 matches no case, so currentQuestions keeps its old value,
        // which is null on a fresh instance.
        switch (levelNo) {
            case 1:
            currentQuestions = level1Questions;
            break;
            case 2:
            currentQuestions = level2Questions;
            break;
            case 3:
            currentQuestions = level3Questions;
            break;
            case 4:
            currentQuestions = level4Questions;
            break;
            case 5:
            currentQuestions = level5Questions;
            break;
            case 6:
            currentQuestions = level6Questions;
            break;
            case 7:
            currentQuestions = level7Questions;
            break;
            case 8:
            currentQuestions = level8Questions;
            break;
            case 9:
            currentQuestions = level9Questions;
            break;
            case 10:
            currentQuestions = level10Questions;
            break;
        }
        // Each level uses indices 0 to 9, and the scan starts at questionNo.
        for (int i = questionNo; i < 10; i++) {
            if (currentQuestions.contains(String.valueOf(i))) {
            // If index 9 is present, the last slot of the level has been reached.
            if (i == 9) {
            if (levelNo == 10) {
            if (level10Questions.size() >= 10) {
                // If all ten lists together hold more than 99 entries, for example 100, the game
                // is over; otherwise only the level is marked complete.
                if (level1Questions.size() + level2Questions.size() +
                    level3Questions.size() + level4Questions.size() +
                    level5Questions.size() + level6Questions.size() +
                    level7Questions.size() + level8Questions.size() +
                    level9Questions.size() + level10Questions.size() > 99) {
                gameOverFlag = true;
                } else {
                levelCompleteFlag = true;
                }
                } else {
                // Level 10 holds "9" but fewer than 10 entries, so with distinct entries some
                // index from 0 to 8 is absent, and the rescan from 0 stops there in missingIndex.
                questionNo = 0;
                advanceQuestion();
                }
                } else {
                // None of these thresholds depends on levelNo: for example, 4 entries in
                // level1Questions move any level from 1 to 9 on to the next one, which is then
                // rescanned from index 0.
                if (level1Questions.size() > 3) {
                levelNo++;
                questionNo = 0;
                advanceQuestion();
                } else if (level1Questions.size() + level2Questions.size() > 10) {
                levelNo++;
                questionNo = 0;
                advanceQuestion();
                } else if (level2Questions.size() + level3Questions.size() > 11) {
                levelNo++;
                questionNo = 0;
                advanceQuestion();
                } else if (level2Questions.size() + level3Questions.size() + level4Questions.size() > 24) {
                levelNo++;
                questionNo = 0;
                advanceQuestion();
                } else if (level3Questions.size() + level4Questions.size() + level5Questions.size() > 24) {
                levelNo++;
                questionNo = 0;
                advanceQuestion();
                } else if (level5Questions.size() + level6Questions.size() > 11) {
                levelNo++;
                questionNo = 0;
                advanceQuestion();
                } else if (level5Questions.size() + level6Questions.size() + level7Questions.size() > 20) {
                levelNo++;
                questionNo = 0;
                advanceQuestion();
                } else if (level7Questions.size() + level8Questions.size() > 9) {
                levelNo++;
                questionNo = 0;
                advanceQuestion();
                } else if (level7Questions.size() + level8Questions.size() + level9Questions.size() > 20) {
                levelNo++;
                questionNo = 0;
                advanceQuestion();
                } else {
                // Next level is not unlocked yet
                Toast.makeText(getActivity(), getString(R.string.text_message_locked_level), Toast.LENGTH_LONG).show();
                // After 5000 ms on this thread's looper, only questionNo is reset to 0, and
                // levelNo stays as it is.
                new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                questionNo = 0;
                }
                }, 5000);
                }
                }
                } else {
                if (level1Questions.size() + level2Questions.size() + level3Questions.size() +
                level4Questions.size() + level5Questions.size() + level6Questions.size() +
                level7Questions.size() + level8Questions.size() + level9Questions.size() +
                level10Questions.size() <= 99) {
                // For a present index below 9 with at most 99 entries in total, questionNo follows
                // the scan. For example, with questionNo 2 and a list holding "2" and "3" but not
                // "4", questionNo ends at 3 and missingIndex at 4.
                questionNo = i;
                } else {
                // With more than 99 entries in total, the scan ends at the first present index
                // below 9.
                allQuestionsDoneFlag = true;
                break;
                }
                }
                } else {

                    // The first absent index ends the scan.
                    missingIndex = i;
                    break;
                }
                }

		Log.i("asdasdas", "sadasdsa");
            }

                }
