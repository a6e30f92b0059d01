/*
 * Shows one card per level title and marks each card with progress, a dimmed look or a lock, based
 * on saved lists of answered questions. Each time a LevelViewHolder is built, it reads
 * "questionTypeId" and loads ten string lists from SharedPreferences into the adapter's shared
 * questionsPage1 to questionsPage10 fields. onBindViewHolder then reads those fields to write the
 * progress label and to decide the card's alpha and lock icon. The click listener checks the same
 * unlock sums before starting QuestionMainActivity with a 1-based level number. The lists are
 * filled only when a holder is constructed, so binding relies on onCreateViewHolder running first.
 */
package app.levels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarotia.footballgames.Controller.QuestionMainActivity;
import com.brarotia.footballgames.R;

import app.util.text.StringHelper;
import app.quiz.constants.DelayConstants;
import app.util.ObjectSerializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A raw (non-generic) adapter, so every bind and click casts the holder to LevelViewHolder.
 * Position n in the list is level n + 1, and only positions 0 to 9 carry progress, lock and click
 * logic.
 */
public class LevelPageAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows, open the per-level SharedPreferences files and start the question
     * screen. The holder constructor reads it, so it must be set before any holder is created.
     */
    public Context context;
    /**
     * Supplies both the card titles and the item count. Entries past index 9 still show a title
     * but get no progress text, lock state or click action.
     */
    public List<String> levelTitles;
    public LayoutInflater layoutInflater;
    /**
     * Held only so startLevel can set the slide animation after the new screen is launched.
     */
    public Activity activity;

    /**
     * Stores the collaborators and builds the inflater once from the given context, so
     * onCreateViewHolder does not look it up for every row.
     */
    public LevelPageAdapter(Context context, List<String> levelTitles, Activity activity) {
        this.context = context;
        this.levelTitles = levelTitles;
        this.layoutInflater = LayoutInflater.from(context);
        this.activity = activity;
    }

    /**
     * Inflates item_level_page without attaching it to the parent, because RecyclerView adds the
     * row itself. Constructing the holder here also reloads all ten saved question lists into the
     * adapter's fields.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_level_page, parent, false);
        return new LevelViewHolder(view);

    }

    /**
     * Answered-question lists for levels 1 to 10, one per saved preference file. They belong to
     * the adapter, not to a holder, so every LevelViewHolder constructor overwrites the same ten
     * fields. They stay null until the first holder is built.
     */
    public ArrayList<String> questionsPage1, questionsPage2, questionsPage3, questionsPage4, questionsPage5, questionsPage6,
            questionsPage7, questionsPage8, questionsPage9, questionsPage10;
    /**
     * Written by the holder constructor from "QuestionTypePreferences". Only 0, 1 and 2 have their
     * own file set. Any other value, including a value the holder constructor stores later, falls
     * into the "WTextQuestion" set.
     */
    public int questionTypeId;


    /**
     * Sets the title, then writes the progress label for the level at this position, then dims the
     * card to 0.8 once that level's list holds 10 or more entries. A later lock check can lower
     * the alpha again. The holder is marked non-recyclable because this method only ever lowers
     * alpha or shows the lock and never resets them. A reused view could otherwise keep another
     * level's lock or dimming.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        ((LevelViewHolder) holder).levelTitleView.setText(levelTitles.get(position));
        ((LevelViewHolder) holder).setIsRecyclable(false);

        // The progress label is built from this level's answered count, a " / " separator and
        // DelayConstants.questionsPerLevel, and handed to progressTextView. The check "> 9" means
        // a list with 10 entries gets 0.8 alpha and one with 9 does not. The same pattern repeats
        // for positions 1 to 9, each with its own list.
        if (position == 0) {
            StringHelper.appendAndShow(StringHelper.newBuilderPair(String.valueOf(questionsPage1.size()), " / "), DelayConstants.questionsPerLevel, ((LevelViewHolder) holder).progressTextView);
            if (questionsPage1.size() > 9) {
                ((LevelViewHolder) holder).levelCardView.setAlpha(.8f);
            }
        }
        // Level 2 reports questionsPage2 only. Its unlock rule further down uses questionsPage1,
        // so the label and the lock come from different lists.
        if (position == 1) {
            StringHelper.appendAndShow(StringHelper.newBuilderPair(String.valueOf(questionsPage2.size()), " / "), DelayConstants.questionsPerLevel, ((LevelViewHolder) holder).progressTextView);
            if (questionsPage2.size() > 9) {
                ((LevelViewHolder) holder).levelCardView.setAlpha(.8f);
            }
        }
        if (position == 2) {
            StringHelper.appendAndShow(StringHelper.newBuilderPair(String.valueOf(questionsPage3.size()), " / "), DelayConstants.questionsPerLevel, ((LevelViewHolder) holder).progressTextView);
            if (questionsPage3.size() > 9) {
                ((LevelViewHolder) holder).levelCardView.setAlpha(.8f);
            }
        }
        if (position == 3) {
            StringHelper.appendAndShow(StringHelper.newBuilderPair(String.valueOf(questionsPage4.size()), " / "), DelayConstants.questionsPerLevel, ((LevelViewHolder) holder).progressTextView);
            if (questionsPage4.size() > 9) {
                ((LevelViewHolder) holder).levelCardView.setAlpha(.8f);
            }
        }
        // Level 5's label and 0.8 dimming depend on questionsPage5 alone, even though its lock
        // below also counts levels 3 and 4.
        if (position == 4) {
            StringHelper.appendAndShow(StringHelper.newBuilderPair(String.valueOf(questionsPage5.size()), " / "), DelayConstants.questionsPerLevel, ((LevelViewHolder) holder).progressTextView);
            if (questionsPage5.size() > 9) {
                ((LevelViewHolder) holder).levelCardView.setAlpha(.8f);
            }
        }
        if (position == 5) {
            StringHelper.appendAndShow(StringHelper.newBuilderPair(String.valueOf(questionsPage6.size()), " / "), DelayConstants.questionsPerLevel, ((LevelViewHolder) holder).progressTextView);
            if (questionsPage6.size() > 9) {
                ((LevelViewHolder) holder).levelCardView.setAlpha(.8f);
            }
        }
        if (position == 6) {
            StringHelper.appendAndShow(StringHelper.newBuilderPair(String.valueOf(questionsPage7.size()), " / "), DelayConstants.questionsPerLevel, ((LevelViewHolder) holder).progressTextView);
            if (questionsPage7.size() > 9) {
                ((LevelViewHolder) holder).levelCardView.setAlpha(.8f);
            }
        }
        if (position == 7) {
            StringHelper.appendAndShow(StringHelper.newBuilderPair(String.valueOf(questionsPage8.size()), " / "), DelayConstants.questionsPerLevel, ((LevelViewHolder) holder).progressTextView);
            if (questionsPage8.size() > 9) {
                ((LevelViewHolder) holder).levelCardView.setAlpha(.8f);
            }
        }
        if (position == 8) {
            StringHelper.appendAndShow(StringHelper.newBuilderPair(String.valueOf(questionsPage9.size()), " / "), DelayConstants.questionsPerLevel, ((LevelViewHolder) holder).progressTextView);
            if (questionsPage9.size() > 9) {
                ((LevelViewHolder) holder).levelCardView.setAlpha(.8f);
            }
        }
        // Position 9 is the last position given a label. A levelTitles list longer than ten leaves
        // extra cards with whatever the layout shows by default.
        if (position == 9) {
            StringHelper.appendAndShow(StringHelper.newBuilderPair(String.valueOf(questionsPage10.size()), " / "), DelayConstants.questionsPerLevel, ((LevelViewHolder) holder).progressTextView);
            if (questionsPage10.size() > 9) {
                ((LevelViewHolder) holder).levelCardView.setAlpha(.8f);
            }
        }


        // A level stays locked until enough questions of the earlier levels are answered
        if (position > 0) {
            // Each threshold here is the mirror of the click check in the holder, so "< N" locks
            // exactly when the click test "> N - 1" fails. Setting alpha 0.2 after the 0.8 step
            // means a locked card always ends at 0.2, even if its own list already has 10 or more
            // entries.
            if (position == 1) {
                // Level 2 unlocks once level 1 has at least four answers. With three answers it is
                // locked, and with four it is not.
                if (questionsPage1.size() < 4) {
                    ((LevelViewHolder) holder).levelCardView.setAlpha(.2f);
                    ((LevelViewHolder) holder).lockImageView.setVisibility(View.VISIBLE);
                }
            }

            if (position == 2) {
                // Level 3 needs levels 1 and 2 together at 11 or more. For example, 6 + 4 = 10
                // keeps it locked, and one more answer in either level unlocks it.
                if (questionsPage1.size() + questionsPage2.size() < 11) {
                    ((LevelViewHolder) holder).levelCardView.setAlpha(.2f);
                    ((LevelViewHolder) holder).lockImageView.setVisibility(View.VISIBLE);
                }
            }

            if (position == 3) {
                // Level 4 skips level 1 and counts only levels 2 and 3, which must reach 12
                // together.
                if (questionsPage2.size() + questionsPage3.size() < 12) {
                    ((LevelViewHolder) holder).levelCardView.setAlpha(.2f);
                    ((LevelViewHolder) holder).lockImageView.setVisibility(View.VISIBLE);
                }
            }

            if (position == 4) {
                // Level 5 is the first rule over three levels. Levels 2, 3 and 4 must sum to 25,
                // so 9 + 8 + 7 = 24 still shows the lock.
                if (questionsPage2.size() + questionsPage3.size() + questionsPage4.size() < 25) {
                    ((LevelViewHolder) holder).levelCardView.setAlpha(.2f);
                    ((LevelViewHolder) holder).lockImageView.setVisibility(View.VISIBLE);
                }
            }
            if (position == 5) {
                // The three-level window moves forward by one: levels 3, 4 and 5 must sum to 25.
                if (questionsPage3.size() + questionsPage4.size() + questionsPage5.size() < 25) {
                    ((LevelViewHolder) holder).levelCardView.setAlpha(.2f);
                    ((LevelViewHolder) holder).lockImageView.setVisibility(View.VISIBLE);
                }
            }
            if (position == 6) {
                // Level 7 resets to a two-level window over levels 5 and 6, with a lower threshold
                // of 12.
                if (questionsPage5.size() + questionsPage6.size() < 12) {
                    ((LevelViewHolder) holder).levelCardView.setAlpha(.2f);
                    ((LevelViewHolder) holder).lockImageView.setVisibility(View.VISIBLE);
                }
            }
            if (position == 7) {
                // Levels 5, 6 and 7 must reach 22 together. This overlaps the previous rule, so
                // level 7 answers alone cannot unlock level 8.
                if (questionsPage5.size() + questionsPage6.size() + questionsPage7.size() < 22) {
                    ((LevelViewHolder) holder).levelCardView.setAlpha(.2f);
                    ((LevelViewHolder) holder).lockImageView.setVisibility(View.VISIBLE);
                }
            }
            if (position == 8) {
                // Level 9 needs only 10 answers across levels 7 and 8, the lowest two-level
                // threshold here.
                if (questionsPage7.size() + questionsPage8.size() < 10) {
                    ((LevelViewHolder) holder).levelCardView.setAlpha(.2f);
                    ((LevelViewHolder) holder).lockImageView.setVisibility(View.VISIBLE);
                }
            }
            if (position == 9) {
                // The last rule: levels 7, 8 and 9 must sum to 21 before level 10 shows as open.
                if (questionsPage7.size() + questionsPage8.size() + questionsPage9.size() < 21) {
                    ((LevelViewHolder) holder).levelCardView.setAlpha(.2f);
                    ((LevelViewHolder) holder).lockImageView.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * The count follows levelTitles, not the ten question lists, so the two can disagree in
     * length.
     */
    @Override
    public int getItemCount() {
        return levelTitles.size();
    }


    /**
     * An inner (non-static) class, so it can read the adapter's context and write its
     * question-list and type fields directly. Its constructor loads saved progress, and its click
     * listener enforces the unlock rules.
     */
    public class LevelViewHolder extends RecyclerView.ViewHolder {

        public TextView levelTitleView, progressTextView;
        public ImageView lockImageView;
        public CardView levelCardView;

        /**
         * Reassigned many times while the constructor runs. First it points at
         * "QuestionTypePreferences", then at each level's file in turn, so after construction it
         * refers to the level-10 file of the chosen set.
         */
        private SharedPreferences questionsShred;


        /**
         * Binds the four views by id, reads the question type, loads the ten matching lists into
         * the adapter, and then attaches the click handler. Because the lists are reloaded on
         * every construction, a holder created later sees newer saved progress than earlier binds
         * did.
         */
        public LevelViewHolder(@NonNull View itemView) {
            super(itemView);
            levelTitleView = itemView.findViewById(R.id.textView_level);
            progressTextView = itemView.findViewById(R.id.textViewProcess);
            lockImageView = itemView.findViewById(R.id.imageViewLock);
            levelCardView = itemView.findViewById(R.id.cardViewLevelItem);


            // A missing key yields 0, so a device with no saved type uses the "WPic" file set.
            questionsShred = context.getSharedPreferences("QuestionTypePreferences", Context.MODE_PRIVATE);
            questionTypeId = questionsShred.getInt("questionTypeId", 0);


            // The type id selects one of four file-name prefixes: 2 uses
            // "questionsMainPagefromWText", 0 uses "WPic", 1 uses "WFourPic" and anything else
            // uses "WTextQuestion". The prefix is followed by 1 to 10. Each file stores its list
            // under the key "questionsNo".
            if (questionTypeId == 2) {


                // The empty list assigned first is what remains if deserialization throws
                // IOException, because the catch only prints the trace. The level then counts as
                // zero answers instead of leaving the field null or stale.
                questionsPage1 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWText1", Context.MODE_PRIVATE);
                try {
                    // When "questionsNo" is absent, the default is a freshly serialized empty
                    // ArrayList, so a level never played deserializes to an empty list. The cast
                    // is unchecked, so the stored object must really be an ArrayList of strings.
                    questionsPage1 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage2 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWText2", Context.MODE_PRIVATE);
                try {
                    questionsPage2 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage3 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWText3", Context.MODE_PRIVATE);
                try {
                    questionsPage3 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage4 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWText4", Context.MODE_PRIVATE);
                try {
                    questionsPage4 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage5 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWText5", Context.MODE_PRIVATE);
                try {
                    questionsPage5 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage6 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWText6", Context.MODE_PRIVATE);
                try {
                    questionsPage6 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage7 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWText7", Context.MODE_PRIVATE);
                try {
                    questionsPage7 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage8 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWText8", Context.MODE_PRIVATE);
                try {
                    questionsPage8 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage9 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWText9", Context.MODE_PRIVATE);
                try {
                    questionsPage9 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage10 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWText10", Context.MODE_PRIVATE);
                try {
                    questionsPage10 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }


            } else if (questionTypeId == 0) {


                // The same ten-step load as the type-2 branch, but read from the "WPic" files,
                // which also serve as the fallback when no type was saved.
                questionsPage1 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWPic1", Context.MODE_PRIVATE);
                try {
                    questionsPage1 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage2 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWPic2", Context.MODE_PRIVATE);
                try {
                    questionsPage2 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage3 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWPic3", Context.MODE_PRIVATE);
                try {
                    questionsPage3 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage4 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWPic4", Context.MODE_PRIVATE);
                try {
                    questionsPage4 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage5 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWPic5", Context.MODE_PRIVATE);
                try {
                    questionsPage5 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage6 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWPic6", Context.MODE_PRIVATE);
                try {
                    questionsPage6 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage7 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWPic7", Context.MODE_PRIVATE);
                try {
                    questionsPage7 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage8 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWPic8", Context.MODE_PRIVATE);
                try {
                    questionsPage8 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage9 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWPic9", Context.MODE_PRIVATE);
                try {
                    questionsPage9 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage10 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWPic10", Context.MODE_PRIVATE);
                try {
                    questionsPage10 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }


            } else if (questionTypeId == 1) {


                // Type 1 reads the "WFourPic" files. The same empty-list default and IOException
                // fallback apply to each level.
                questionsPage1 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWFourPic1", Context.MODE_PRIVATE);
                try {
                    questionsPage1 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage2 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWFourPic2", Context.MODE_PRIVATE);
                try {
                    questionsPage2 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage3 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWFourPic3", Context.MODE_PRIVATE);
                try {
                    questionsPage3 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage4 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWFourPic4", Context.MODE_PRIVATE);
                try {
                    questionsPage4 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage5 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWFourPic5", Context.MODE_PRIVATE);
                try {
                    questionsPage5 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage6 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWFourPic6", Context.MODE_PRIVATE);
                try {
                    questionsPage6 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage7 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWFourPic7", Context.MODE_PRIVATE);
                try {
                    questionsPage7 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage8 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWFourPic8", Context.MODE_PRIVATE);
                try {
                    questionsPage8 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage9 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWFourPic9", Context.MODE_PRIVATE);
                try {
                    questionsPage9 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage10 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWFourPic10", Context.MODE_PRIVATE);
                try {
                    questionsPage10 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {


                // The catch-all branch covers every id other than 0, 1 and 2, including negative
                // values, and reads the "WTextQuestion" files.
                questionsPage1 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWTextQuestion1", Context.MODE_PRIVATE);
                try {
                    questionsPage1 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage2 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWTextQuestion2", Context.MODE_PRIVATE);
                try {
                    questionsPage2 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage3 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWTextQuestion3", Context.MODE_PRIVATE);
                try {
                    questionsPage3 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage4 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWTextQuestion4", Context.MODE_PRIVATE);
                try {
                    questionsPage4 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage5 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWTextQuestion5", Context.MODE_PRIVATE);
                try {
                    questionsPage5 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage6 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWTextQuestion6", Context.MODE_PRIVATE);
                try {
                    questionsPage6 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage7 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWTextQuestion7", Context.MODE_PRIVATE);
                try {
                    questionsPage7 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage8 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWTextQuestion8", Context.MODE_PRIVATE);
                try {
                    questionsPage8 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage9 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWTextQuestion9", Context.MODE_PRIVATE);
                try {
                    questionsPage9 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                questionsPage10 = new ArrayList<>();
                questionsShred = context.getSharedPreferences("questionsMainPagefromWTextQuestion10", Context.MODE_PRIVATE);
                try {
                    questionsPage10 = (ArrayList<String>) ObjectSerializer.deserialize(questionsShred.getString("questionsNo", ObjectSerializer.serialize(new ArrayList<String>())));
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }


            // Clicks repeat the bind-time unlock tests, so a locked card does nothing when tapped
            // instead of only looking locked. The tests read the adapter's shared lists at click
            // time, so they use whatever the most recently constructed holder loaded.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Level 1 always opens. If getAdapterPosition returns NO_POSITION (-1), for
                    // example while the item is being removed, none of these branches match and
                    // the tap is ignored.
                    if (getAdapterPosition() == 0) {
                        startLevel();
                    }

                    // The check "> 3" is the exact complement of the bind-time "< 4". A threshold
                    // edited in one place must be edited in the other, or a card could look locked
                    // but open, or look open but refuse to start.
                    if (getAdapterPosition() == 1) {
                        if (questionsPage1.size() > 3) {
                            startLevel();
                        }
                    }

                    if (getAdapterPosition() == 2) {
                        // The check "> 10" pairs with "< 11" in onBindViewHolder. With 6 + 5 = 11
                        // answers the level starts, and with 6 + 4 the tap does nothing.
                        if (questionsPage1.size() + questionsPage2.size() > 10) {
                            startLevel();

                        }
                    }

                    if (getAdapterPosition() == 3) {
                        if (questionsPage2.size() + questionsPage3.size() > 11) {
                            startLevel();
                        }
                    }
                    if (getAdapterPosition() == 4) {
                        // The check "> 24" matches the bind rule of reaching 25 over levels 2 to
                        // 4.
                        if (questionsPage2.size() + questionsPage3.size() + questionsPage4.size() > 24) {
                            startLevel();
                        }
                    }
                    if (getAdapterPosition() == 5) {
                        if (questionsPage3.size() + questionsPage4.size() + questionsPage5.size() > 24) {
                            startLevel();
                        }
                    }

                    if (getAdapterPosition() == 6) {
                        if (questionsPage5.size() + questionsPage6.size() > 11) {
                            startLevel();
                        }
                    }

                    if (getAdapterPosition() == 7) {
                        if (questionsPage5.size() + questionsPage6.size() + questionsPage7.size() > 21) {
                            startLevel();
                        }
                    }
                    if (getAdapterPosition() == 8) {
                        // The check "> 9" pairs with "< 10". Ten answers across levels 7 and 8
                        // open level 9.
                        if (questionsPage7.size() + questionsPage8.size() > 9) {
                            startLevel();
                        }
                    }
                    if (getAdapterPosition() == 9) {
                        if (questionsPage7.size() + questionsPage8.size() + questionsPage9.size() > 20) {
                            startLevel();
                        }
                    }

                }


                // Sends the 1-based level number as "levelNo", so position 0 starts level 1 and
                // position 9 starts level 10. getAdapterPosition is read again here, so the value
                // is the holder's position at the time of the click.
                private void startLevel() {
                    Intent intent = new Intent(context, QuestionMainActivity.class);
                    intent.putExtra("levelNo", getAdapterPosition() + 1);
                    // FLAG_ACTIVITY_NEW_TASK is needed for startActivity when the stored context
                    // is not an Activity, such as an application context. Otherwise Android throws
                    // on launch.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    // Must be called right after startActivity to take effect. It uses the
                    // separate activity reference because the context used to launch may not be
                    // the visible Activity.
                    activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }


            });


        }


    }


}
