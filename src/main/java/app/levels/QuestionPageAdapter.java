/*
 * Shows the numbered questions of one level as cards, marks the answered ones and opens the
 * matching question screen on a tap. Each holder constructor reads questionTypeId, the value the
 * main-page list stored, and loads the serialized list of answered question numbers for that mode
 * and levelNumber into the shared answeredQuestions field. onBindViewHolder compares each position
 * with that list. The click listener picks one of four question activities by questionType and
 * passes along the position and the level.
 */
package app.levels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;
import com.brarotia.footballgames.Controller.QuestionActivityWPic;
import com.brarotia.footballgames.Controller.QuestionActivityWText;
import com.brarotia.footballgames.Controller.QuestionActivityWTextQuestion;
import com.brarotia.footballgames.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.quiz.constants.DelayConstants;
import app.common.EnableViewRunnable;
import app.util.text.StringHelper;
import app.util.ObjectSerializer;

public class QuestionPageAdapter extends RecyclerView.Adapter {
    /**
     * Entries are question positions stored as strings. The field is null until the first holder
     * constructor fills it, and RecyclerView always creates a holder before binding it.
     */
    public ArrayList<String> answeredQuestions;
    public Context context;
    public Activity activity;
    public int questionType;
    public LayoutInflater inflater;
    public List<String> questionNumbers;
    /**
     * This number is appended to the preference file name, so each level keeps its own answered
     * list.
     */
    public int levelNumber;

    public class QuestionPageViewHolder extends RecyclerView.ViewHolder {
        public ImageView doneTick;
        public CardView cardView;
        public TextView questionNumberText;

        public QuestionPageViewHolder(View view) {
            super(view);
            this.questionNumberText = view.findViewById(R.id.textViewQuestionNumber);
            this.doneTick = view.findViewById(R.id.imageViewDoneTick);
            this.cardView = view.findViewById(R.id.cardViewQuesitonMainPage);
            // When nothing was stored the value defaults to 0, which selects the
            // questionsMainPagefromWPic file here and QuestionActivityWPic on a tap.
            QuestionPageAdapter.this.questionType = QuestionPageAdapter.this.context.getSharedPreferences("QuestionTypePreferences", Context.MODE_PRIVATE).getInt("questionTypeId", 0);
            try {
                // Modes 2, 0 and 1 each have their own file prefix, and any other value, such as
                // 3, uses the WTextQuestion prefix. The file name is the prefix followed by
                // levelNumber, so level 4 in mode 2 reads questionsMainPagefromWText4 under the
                // key questionsNo.
                if (QuestionPageAdapter.this.questionType == 2) {
                    // The empty list is assigned first so that the field still holds an empty list
                    // if deserialize throws IOException, and binding then marks no card.
                    QuestionPageAdapter.this.answeredQuestions = new ArrayList<>();
                    // When questionsNo is absent, the default passed in is the serialized form of
                    // an empty list, so deserialize is never handed a missing value.
                    QuestionPageAdapter.this.answeredQuestions = (ArrayList) ObjectSerializer.deserialize(QuestionPageAdapter.this.context.getSharedPreferences(StringHelper.newBuilder("questionsMainPagefromWText").append(QuestionPageAdapter.this.levelNumber).toString(), Context.MODE_PRIVATE).getString("questionsNo", ObjectSerializer.serialize(new ArrayList())));
                } else if (QuestionPageAdapter.this.questionType == 0) {
                    QuestionPageAdapter.this.answeredQuestions = new ArrayList<>();
                    QuestionPageAdapter.this.answeredQuestions = (ArrayList) ObjectSerializer.deserialize(QuestionPageAdapter.this.context.getSharedPreferences(StringHelper.newBuilder("questionsMainPagefromWPic").append(QuestionPageAdapter.this.levelNumber).toString(), Context.MODE_PRIVATE).getString("questionsNo", ObjectSerializer.serialize(new ArrayList())));
                } else if (QuestionPageAdapter.this.questionType == 1) {
                    QuestionPageAdapter.this.answeredQuestions = new ArrayList<>();
                    QuestionPageAdapter.this.answeredQuestions = (ArrayList) ObjectSerializer.deserialize(QuestionPageAdapter.this.context.getSharedPreferences(StringHelper.newBuilder("questionsMainPagefromWFourPic").append(QuestionPageAdapter.this.levelNumber).toString(), Context.MODE_PRIVATE).getString("questionsNo", ObjectSerializer.serialize(new ArrayList())));
                } else {
                    QuestionPageAdapter.this.answeredQuestions = new ArrayList<>();
                    QuestionPageAdapter.this.answeredQuestions = (ArrayList) ObjectSerializer.deserialize(QuestionPageAdapter.this.context.getSharedPreferences(StringHelper.newBuilder("questionsMainPagefromWTextQuestion").append(QuestionPageAdapter.this.levelNumber).toString(), Context.MODE_PRIVATE).getString("questionsNo", ObjectSerializer.serialize(new ArrayList())));
                }
            } catch (IOException e) {
                // Only the stack trace is printed, and the holder is still built with its click
                // listener attached.
                e.printStackTrace();
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    Integer clickDelay = DelayConstants.clickDelay;
                    // A disabled view does not dispatch clicks, so a second quick tap cannot start
                    // a screen again. EnableViewRunnable is posted on the same view to run after
                    // clickDelay milliseconds.
                    clickedView.setEnabled(false);
                    clickedView.postDelayed(new EnableViewRunnable(clickedView), clickDelay);
                    // This is the same mode mapping used when loading the answered list: 0 opens
                    // WPic, 1 WFourPic, 2 WText, and any other value WTextQuestion.
                    Intent intent = QuestionPageAdapter.this.questionType == 0 ? new Intent(QuestionPageAdapter.this.context, QuestionActivityWPic.class) : QuestionPageAdapter.this.questionType == 1 ? new Intent(QuestionPageAdapter.this.context, QuestionActivityWFourPic.class) : QuestionPageAdapter.this.questionType == 2 ? new Intent(QuestionPageAdapter.this.context, QuestionActivityWText.class) : new Intent(QuestionPageAdapter.this.context, QuestionActivityWTextQuestion.class);
                    // Id is the zero-based position, the same value the bind step compares against
                    // answeredQuestions.
                    intent.putExtra("Id", QuestionPageViewHolder.this.getAdapterPosition());
                    intent.putExtra("levelNumber", QuestionPageAdapter.this.levelNumber);
                    // The flag lets startActivity work when context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    QuestionPageAdapter.this.context.startActivity(intent);
                    QuestionPageAdapter.this.activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }
            });
        }
    }

    public QuestionPageAdapter(Context context, List<String> questionNumbers, int levelNumber, Activity activity) {
        this.context = context;
        this.questionNumbers = questionNumbers;
        this.levelNumber = levelNumber;
        this.inflater = LayoutInflater.from(context);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new QuestionPageViewHolder(this.inflater.inflate(R.layout.item_question_main_page, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuestionPageViewHolder questionPageViewHolder = (QuestionPageViewHolder) viewHolder;
        questionPageViewHolder.questionNumberText.setText(this.questionNumbers.get(position));
        // A recycled holder may still carry another card's tick and dimming, so both are cleared
        // first. Stored entries are compared as decimal strings against the zero-based position,
        // so "0" marks the first card. Duplicate entries only repeat the same marking.
        questionPageViewHolder.doneTick.setVisibility(View.GONE);
        questionPageViewHolder.cardView.setAlpha(1.0f);
        // Each bind scans the whole list, so its cost grows with the number of stored entries.
        for (int i = 0; i < this.answeredQuestions.size(); i++) {
            if (String.valueOf(position).equals(this.answeredQuestions.get(i))) {
                questionPageViewHolder.doneTick.setVisibility(View.VISIBLE);
                questionPageViewHolder.cardView.setAlpha(0.8f);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.questionNumbers.size();
    }
}
