/*
 * Handles a click that moves the player on after a congratulations dialog. It rereads the saved
 * question lists of ten levels for the fragment's current question type, calls advanceQuestion,
 * and then either shows a toast, hands control to the fragment's home-return routine, or starts
 * the question activity that matches the type. The listener keeps no state of its own: every value
 * it reads and writes is a public field of the CongratsDialogFragment given to the constructor, so
 * the lists and flags are changed in place on that fragment. The order matters: lists are reloaded
 * before advanceQuestion runs, the three flags are read after it, and the current activity is
 * finished and animated only after the next one is started.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;
import com.brarotia.footballgames.Controller.QuestionActivityWPic;
import com.brarotia.footballgames.Controller.QuestionActivityWText;
import com.brarotia.footballgames.Controller.QuestionActivityWTextQuestion;
import com.brarotia.footballgames.R;

import app.util.ObjectSerializer;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Holds one reference to the dialog fragment and works on it directly; an instance can serve
 * repeated clicks because the flag behind whichever outcome ran is cleared when it is handled.
 */
public class NextActivityClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor; the listener reads pageQuestionType, levelNo, missingIndex and
     * three Boolean flags from it and overwrites level1Questions to level10Questions and those
     * flags. The flags are unboxed with booleanValue, so each must be non-null when a click
     * arrives.
     */
    public final CongratsDialogFragment fragment;

    /**
     * Runs in three stages on each click: reload, advance, then route. pageQuestionType picks both
     * the preferences prefix and the activity class with the same mapping: 0 is WPic, 1 is
     * WFourPic, 2 is WText, and any other value, negatives included, falls to WTextQuestion. For
     * example, type 7 reads questionsMainPagefromWTextQuestion1 to 10 and, on the normal path,
     * opens QuestionActivityWTextQuestion. The fragment must be attached, since getActivity,
     * getContext and getDialog are used throughout and getActivity returns null once a fragment is
     * detached.
     */
    @Override
    public void onClick(View v) {
        // Reload the stored question lists of all ten levels for the current question type
        if (this.fragment.pageQuestionType == 1) {
            // Assigning an empty list first is the fallback: if serialize or deserialize throws
            // IOException below, the catch only prints the trace, and this empty list is what the
            // field keeps. An unreadable entry therefore leaves that level empty instead of
            // holding the list from an earlier click.
            this.fragment.level1Questions = new ArrayList<>();
            // Each level has its own preferences file, named by
            // the type prefix plus the level number 1 to 10, and every file uses the same key,
            // "questionsNo".
            SharedPreferences prefs1 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWFourPic1", Context.MODE_PRIVATE);
            // The try also covers the serialize call that builds the default, because that
            // argument is evaluated before getString runs and can throw the same IOException.
            try {
                // The default passed to getString is the serialized form of an empty list, so a
                // level with no saved key goes through the same deserialize call as one that has
                // data. The raw ArrayList cast does not check element types; if the stored object
                // is not an ArrayList the cast throws ClassCastException, which this catch does
                // not handle and which ends the click.
                this.fragment.level1Questions = (ArrayList) ObjectSerializer.deserialize(prefs1.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                // The error is only printed and execution moves on, so the next level still loads
                // even when this one failed.
                e.printStackTrace();
            }
            // Levels 2 to 10 repeat the same three steps with the file name suffix raised by one;
            // each level is read whether or not earlier ones failed with IOException, so the
            // branch replaces all ten fields.
            this.fragment.level2Questions = new ArrayList<>();
            // getSharedPreferences with MODE_PRIVATE opens the named file for this app, creating
            // it if needed; a file with no entries has no questionsNo key, so the empty-list
            // default applies.
            SharedPreferences prefs2 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWFourPic2", Context.MODE_PRIVATE);
            try {
                this.fragment.level2Questions = (ArrayList) ObjectSerializer.deserialize(prefs2.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level3Questions = new ArrayList<>();
            SharedPreferences prefs3 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWFourPic3", Context.MODE_PRIVATE);
            try {
                this.fragment.level3Questions = (ArrayList) ObjectSerializer.deserialize(prefs3.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level4Questions = new ArrayList<>();
            SharedPreferences prefs4 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWFourPic4", Context.MODE_PRIVATE);
            try {
                this.fragment.level4Questions = (ArrayList) ObjectSerializer.deserialize(prefs4.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level5Questions = new ArrayList<>();
            SharedPreferences prefs5 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWFourPic5", Context.MODE_PRIVATE);
            try {
                this.fragment.level5Questions = (ArrayList) ObjectSerializer.deserialize(prefs5.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level6Questions = new ArrayList<>();
            SharedPreferences prefs6 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWFourPic6", Context.MODE_PRIVATE);
            try {
                this.fragment.level6Questions = (ArrayList) ObjectSerializer.deserialize(prefs6.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level7Questions = new ArrayList<>();
            SharedPreferences prefs7 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWFourPic7", Context.MODE_PRIVATE);
            try {
                this.fragment.level7Questions = (ArrayList) ObjectSerializer.deserialize(prefs7.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level8Questions = new ArrayList<>();
            SharedPreferences prefs8 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWFourPic8", Context.MODE_PRIVATE);
            try {
                this.fragment.level8Questions = (ArrayList) ObjectSerializer.deserialize(prefs8.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level9Questions = new ArrayList<>();
            SharedPreferences prefs9 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWFourPic9", Context.MODE_PRIVATE);
            try {
                this.fragment.level9Questions = (ArrayList) ObjectSerializer.deserialize(prefs9.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level10Questions = new ArrayList<>();
            SharedPreferences prefs10 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWFourPic10", Context.MODE_PRIVATE);
            try {
                this.fragment.level10Questions = (ArrayList) ObjectSerializer.deserialize(prefs10.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (this.fragment.pageQuestionType == 0) {
            // Type 0 uses the WPic prefix. The branch order here (1, 0, 2) differs from the
            // routing below (0, 1, 2), but each value maps to the same family of prefix and screen
            // in both places.
            this.fragment.level1Questions = new ArrayList<>();
            SharedPreferences prefs1 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWPic1", Context.MODE_PRIVATE);
            try {
                this.fragment.level1Questions = (ArrayList) ObjectSerializer.deserialize(prefs1.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level2Questions = new ArrayList<>();
            SharedPreferences prefs2 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWPic2", Context.MODE_PRIVATE);
            try {
                this.fragment.level2Questions = (ArrayList) ObjectSerializer.deserialize(prefs2.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level3Questions = new ArrayList<>();
            SharedPreferences prefs3 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWPic3", Context.MODE_PRIVATE);
            try {
                this.fragment.level3Questions = (ArrayList) ObjectSerializer.deserialize(prefs3.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level4Questions = new ArrayList<>();
            SharedPreferences prefs4 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWPic4", Context.MODE_PRIVATE);
            try {
                this.fragment.level4Questions = (ArrayList) ObjectSerializer.deserialize(prefs4.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level5Questions = new ArrayList<>();
            SharedPreferences prefs5 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWPic5", Context.MODE_PRIVATE);
            try {
                this.fragment.level5Questions = (ArrayList) ObjectSerializer.deserialize(prefs5.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level6Questions = new ArrayList<>();
            SharedPreferences prefs6 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWPic6", Context.MODE_PRIVATE);
            try {
                this.fragment.level6Questions = (ArrayList) ObjectSerializer.deserialize(prefs6.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level7Questions = new ArrayList<>();
            SharedPreferences prefs7 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWPic7", Context.MODE_PRIVATE);
            try {
                this.fragment.level7Questions = (ArrayList) ObjectSerializer.deserialize(prefs7.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level8Questions = new ArrayList<>();
            SharedPreferences prefs8 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWPic8", Context.MODE_PRIVATE);
            try {
                this.fragment.level8Questions = (ArrayList) ObjectSerializer.deserialize(prefs8.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level9Questions = new ArrayList<>();
            SharedPreferences prefs9 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWPic9", Context.MODE_PRIVATE);
            try {
                this.fragment.level9Questions = (ArrayList) ObjectSerializer.deserialize(prefs9.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level10Questions = new ArrayList<>();
            SharedPreferences prefs10 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWPic10", Context.MODE_PRIVATE);
            try {
                this.fragment.level10Questions = (ArrayList) ObjectSerializer.deserialize(prefs10.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if(this.fragment.pageQuestionType == 2) {
            // Type 2 reads the WText files. This prefix is also the start of the WTextQuestion
            // prefix, yet the names never collide: level 1 here is questionsMainPagefromWText1,
            // while the last branch reads questionsMainPagefromWTextQuestion1, a separate file.
            this.fragment.level1Questions = new ArrayList<>();
            SharedPreferences prefs1 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWText1", Context.MODE_PRIVATE);
            try {
                this.fragment.level1Questions = (ArrayList) ObjectSerializer.deserialize(prefs1.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level2Questions = new ArrayList<>();
            SharedPreferences prefs2 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWText2", Context.MODE_PRIVATE);
            try {
                this.fragment.level2Questions = (ArrayList) ObjectSerializer.deserialize(prefs2.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level3Questions = new ArrayList<>();
            SharedPreferences prefs3 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWText3", Context.MODE_PRIVATE);
            try {
                this.fragment.level3Questions = (ArrayList) ObjectSerializer.deserialize(prefs3.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level4Questions = new ArrayList<>();
            SharedPreferences prefs4 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWText4", Context.MODE_PRIVATE);
            try {
                this.fragment.level4Questions = (ArrayList) ObjectSerializer.deserialize(prefs4.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level5Questions = new ArrayList<>();
            SharedPreferences prefs5 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWText5", Context.MODE_PRIVATE);
            try {
                this.fragment.level5Questions = (ArrayList) ObjectSerializer.deserialize(prefs5.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level6Questions = new ArrayList<>();
            SharedPreferences prefs6 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWText6", Context.MODE_PRIVATE);
            try {
                this.fragment.level6Questions = (ArrayList) ObjectSerializer.deserialize(prefs6.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level7Questions = new ArrayList<>();
            SharedPreferences prefs7 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWText7", Context.MODE_PRIVATE);
            try {
                this.fragment.level7Questions = (ArrayList) ObjectSerializer.deserialize(prefs7.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level8Questions = new ArrayList<>();
            SharedPreferences prefs8 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWText8", Context.MODE_PRIVATE);
            try {
                this.fragment.level8Questions = (ArrayList) ObjectSerializer.deserialize(prefs8.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level9Questions = new ArrayList<>();
            SharedPreferences prefs9 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWText9", Context.MODE_PRIVATE);
            try {
                this.fragment.level9Questions = (ArrayList) ObjectSerializer.deserialize(prefs9.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level10Questions = new ArrayList<>();
            SharedPreferences prefs10 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWText10", Context.MODE_PRIVATE);
            try {
                this.fragment.level10Questions = (ArrayList) ObjectSerializer.deserialize(prefs10.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Every value other than 0, 1 and 2 lands here, so an unexpected type still reloads a
            // full set of ten lists and leaves none stale.
            this.fragment.level1Questions = new ArrayList<>();
            SharedPreferences prefs1 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWTextQuestion1", Context.MODE_PRIVATE);
            try {
                this.fragment.level1Questions = (ArrayList) ObjectSerializer.deserialize(prefs1.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level2Questions = new ArrayList<>();
            SharedPreferences prefs2 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWTextQuestion2", Context.MODE_PRIVATE);
            try {
                this.fragment.level2Questions = (ArrayList) ObjectSerializer.deserialize(prefs2.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level3Questions = new ArrayList<>();
            SharedPreferences prefs3 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWTextQuestion3", Context.MODE_PRIVATE);
            try {
                this.fragment.level3Questions = (ArrayList) ObjectSerializer.deserialize(prefs3.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level4Questions = new ArrayList<>();
            SharedPreferences prefs4 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWTextQuestion4", Context.MODE_PRIVATE);
            try {
                this.fragment.level4Questions = (ArrayList) ObjectSerializer.deserialize(prefs4.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level5Questions = new ArrayList<>();
            SharedPreferences prefs5 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWTextQuestion5", Context.MODE_PRIVATE);
            try {
                this.fragment.level5Questions = (ArrayList) ObjectSerializer.deserialize(prefs5.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level6Questions = new ArrayList<>();
            SharedPreferences prefs6 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWTextQuestion6", Context.MODE_PRIVATE);
            try {
                this.fragment.level6Questions = (ArrayList) ObjectSerializer.deserialize(prefs6.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level7Questions = new ArrayList<>();
            SharedPreferences prefs7 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWTextQuestion7", Context.MODE_PRIVATE);
            try {
                this.fragment.level7Questions = (ArrayList) ObjectSerializer.deserialize(prefs7.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level8Questions = new ArrayList<>();
            SharedPreferences prefs8 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWTextQuestion8", Context.MODE_PRIVATE);
            try {
                this.fragment.level8Questions = (ArrayList) ObjectSerializer.deserialize(prefs8.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level9Questions = new ArrayList<>();
            SharedPreferences prefs9 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWTextQuestion9", Context.MODE_PRIVATE);
            try {
                this.fragment.level9Questions = (ArrayList) ObjectSerializer.deserialize(prefs9.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.fragment.level10Questions = new ArrayList<>();
            SharedPreferences prefs10 = this.fragment.getActivity().getSharedPreferences("questionsMainPagefromWTextQuestion10", Context.MODE_PRIVATE);
            try {
                this.fragment.level10Questions = (ArrayList) ObjectSerializer.deserialize(prefs10.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<>())));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Called only after all ten lists for the type have been replaced, so it works on what is
        // stored now. The three flags tested below are read after it returns, so anything it sets
        // on the fragment decides the route taken on this same click.
        this.fragment.advanceQuestion();
        // The dialog is dismissed only when neither gameOverFlag nor allQuestionsDoneFlag is set.
        // In those two cases it stays open while showCongratsAndReturnHome runs below.
        if (!(this.fragment.gameOverFlag.booleanValue() || this.fragment.allQuestionsDoneFlag.booleanValue())) {
            this.fragment.getDialog().dismiss();
        }
        // The intent is built before the flags are checked, so it exists on every path, but only
        // the final branch uses it.
        Intent intent;
        // Logs at info level the type value that selects the activity class below.
        Log.i("sdasda", String.valueOf(this.fragment.pageQuestionType));
        // The intent uses getContext while the reload used getActivity; for an attached fragment
        // hosted by an activity both refer to that host.
        if (this.fragment.pageQuestionType == 0) {
            intent = new Intent(this.fragment.getContext(), QuestionActivityWPic.class);
        } else if (this.fragment.pageQuestionType == 1) {
            intent = new Intent(this.fragment.getContext(), QuestionActivityWFourPic.class);
        } else if (this.fragment.pageQuestionType == 2) {
            intent = new Intent(this.fragment.getContext(), QuestionActivityWText.class);
        } else {
            intent = new Intent(this.fragment.getContext(), QuestionActivityWTextQuestion.class);
        }
        // Outcomes are checked in a fixed priority: levelCompleteFlag, then gameOverFlag, then
        // allQuestionsDoneFlag, and only one runs per click. The handled flag is reset to false so
        // the next click does not repeat it; the others keep their values. Example: if
        // levelCompleteFlag and gameOverFlag are both true, the dialog stays open because
        // gameOverFlag is set, the toast shows, levelCompleteFlag becomes false, and gameOverFlag
        // is still true for the next click.
        if (this.fragment.levelCompleteFlag.booleanValue()) {
            // On this path the dialog was dismissed above only if the other two flags are false,
            // and the player stays on the current activity while a long toast shows the
            // end-of-level message.
            this.fragment.levelCompleteFlag = Boolean.valueOf(false);
            // No new screen is started on this path.
            Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.text_message_last_end_level), Toast.LENGTH_LONG).show();
        } else if (this.fragment.gameOverFlag.booleanValue()) {
            // Cleared before the hand-off, so showCongratsAndReturnHome sees gameOverFlag as
            // false; it receives the fragment itself, whose dialog was left open for it by the
            // check above.
            this.fragment.gameOverFlag = Boolean.valueOf(false);
            CongratsDialogFragment.showCongratsAndReturnHome(this.fragment);
        } else if (this.fragment.allQuestionsDoneFlag.booleanValue()) {
            this.fragment.allQuestionsDoneFlag = Boolean.valueOf(false);
            // Same hand-off as game over, reached only when levelCompleteFlag and gameOverFlag are
            // both false.
            CongratsDialogFragment.showCongratsAndReturnHome(this.fragment);
        } else {
            // Normal path: all three flags are false and the dialog is already dismissed. The next
            // screen gets the fragment's levelNo under levelNumber and missingIndex under Id, and
            // these keys must match what the question activity reads.
            intent.putExtra("levelNumber", this.fragment.levelNo);
            intent.putExtra("Id", this.fragment.missingIndex);
            // Starts the next question screen first and then finishes the current activity, so
            // back navigation does not return to the question just answered.
            this.fragment.startActivity(intent);
            this.fragment.getActivity().finish();
            // Called right after startActivity and finish, which is when Android applies the given
            // enter and exit animations to this transition.
            this.fragment.getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }
    }

    /**
     * Binds the listener to one fragment. A null argument is not checked here and would fail on
     * the first click, when pageQuestionType is read.
     */
    public NextActivityClickListener(CongratsDialogFragment fragment) {
        this.fragment = fragment;
    }
}
