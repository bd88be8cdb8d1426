/*
 * Runs a four-page walkthrough screen. onCreate inflates the layout, confirms that every expected
 * child view is present, and builds a binding that holds the views used later. It then stores the
 * ShowOrNot preference as false and gives skip, next and back each a ButtonClickListener, with
 * codes 0, 1 and 2. updateStepVisibility reads currentPage and shows the matching page layout,
 * plus a back arrow on pages after the first. currentPage is the state these methods share, and
 * updateStepVisibility only reads it. So any code that changes the page must call
 * updateStepVisibility afterwards, or the screen keeps showing the old page.
 */
package com.example.fontsspace.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import base.BaseActivity;

import app.editing.listeners.ButtonClickListener;

import common.Checks;

import app.rsrc.ResId;
import app.rsrc.ResLayout;

import bindings.WalkThroughBinding;

/**
 * Activity for the walkthrough. binding is assigned only when onCreate finds every view, so
 * updateStepVisibility must not run before a successful onCreate, or binding is still null and the
 * first use of it throws.
 */
public final class WalkThroughScreen extends BaseActivity  {
    /**
     * Null until onCreate has passed all view checks. After that it holds the root layout, the
     * four page layouts and the three clickable controls that the rest of the class uses.
     */
    public WalkThroughBinding binding;

    /**
     * Page number counted from 1, starting on the first page. updateStepVisibility has a case for
     * each value from 1 to 4. Any other value, such as 5, still shows the back arrow because 5 >
     * 1, but leaves the page layouts as they were.
     */
    public int currentPage = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Activity subclasses must call through to super.onCreate before setting up their content.
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent and not attached; setContentView adds it to the
        // window later, once all the lookups have succeeded.
        View rootView = getLayoutInflater().inflate(ResLayout.activity_walk_through_screen, null, false);

        // Each condition below assigns id just before its lookup. When a lookup returns null, the
        // remaining conditions are skipped, so id still holds the ID of the missing view for the
        // error message after the nest.
        int id;


        // Most of these lookups only prove that the view exists and throw the result away. Only
        // the views saved into locals (cardNext, firstLayout, fourLayout, imgBack, secondLayout,
        // thirdLayout, tvSkip) end up in the binding.
        if ((AppCompatImageView)rootView.findViewById(id=ResId.appCompatImageView)!=null) {

            if ((AppCompatImageView)rootView.findViewById(id=ResId.appCompatImageView2)!=null) {

                if ((ConstraintLayout)rootView.findViewById(id=ResId.bottomBar)!=null) {

                    CardView cardNext;

                    // The next button is kept because it gets a click listener once the binding
                    // exists.
                    if ((cardNext = rootView.findViewById(id=ResId.cardNext))!=null) {

                        if ((ConstraintLayout)rootView.findViewById(id=ResId.constraintLayout4)!=null) {

                            ConstraintLayout firstLayout;

                            // The first of the four page layouts that updateStepVisibility
                            // switches between; secondLayout, thirdLayout and fourLayout follow
                            // the same pattern.
                            if ((firstLayout = rootView.findViewById(id=ResId.firstLayout))!=null) {

                                ConstraintLayout fourLayout;

                                if ((fourLayout = rootView.findViewById(id=ResId.fourLayout))!=null) {

                                    if ((Guideline)rootView.findViewById(id=ResId.guideline14)!=null) {

                                        if ((AppCompatImageView)rootView.findViewById(id=ResId.imageView10)!=null) {

                                            if ((AppCompatImageView)rootView.findViewById(id=ResId.imageView11)!=null) {

                                                if ((AppCompatImageView)rootView.findViewById(id=ResId.imageView12)!=null) {

                                                    if ((AppCompatImageView)rootView.findViewById(id=ResId.imageView13)!=null) {

                                                        if ((AppCompatImageView)rootView.findViewById(id=ResId.imageView14)!=null) {

                                                            if ((AppCompatImageView)rootView.findViewById(id=ResId.imageView15)!=null) {

                                                                if ((AppCompatImageView)rootView.findViewById(id=ResId.imageView16)!=null) {

                                                                    if ((ImageView)rootView.findViewById(id=ResId.imageView18)!=null) {

                                                                        if ((ImageView)rootView.findViewById(id=ResId.imageView19)!=null) {

                                                                            if ((ImageView)rootView.findViewById(id=ResId.imageView20)!=null) {

                                                                                if ((ImageView)rootView.findViewById(id=ResId.imageView21)!=null) {

                                                                                    if ((ImageView)rootView.findViewById(id=ResId.imageView22)!=null) {

                                                                                        if ((AppCompatImageView)rootView.findViewById(id=ResId.imageView7)!=null) {

                                                                                            if ((AppCompatImageView)rootView.findViewById(id=ResId.imageView8)!=null) {

                                                                                                AppCompatImageView imgBack;

                                                                                                // The back arrow is kept so it can get a click
                                                                                                // listener and have its visibility changed per page.
                                                                                                if ((imgBack = rootView.findViewById(id=ResId.imgBack))!=null) {


                                                                                                    // The cast is unconditional, so inflation fails with
                                                                                                    // a ClassCastException if the layout's root element
                                                                                                    // is not a ConstraintLayout. This line runs only
                                                                                                    // after the earlier checks have passed.
                                                                                                    ConstraintLayout rootLayout = (ConstraintLayout)rootView;

                                                                                                    ConstraintLayout secondLayout;

                                                                                                    if ((secondLayout = rootView.findViewById(id=ResId.secondLayout))!=null) {

                                                                                                        if ((TextView)rootView.findViewById(id=ResId.textView12)!=null) {

                                                                                                            if ((TextView)rootView.findViewById(id=ResId.textView14)!=null) {

                                                                                                                if ((TextView)rootView.findViewById(id=ResId.textView15)!=null) {

                                                                                                                    if ((TextView)rootView.findViewById(id=ResId.textView16)!=null) {

                                                                                                                        if ((TextView)rootView.findViewById(id=ResId.textView17)!=null) {

                                                                                                                            if ((TextView)rootView.findViewById(id=ResId.textView18)!=null) {

                                                                                                                                if ((TextView)rootView.findViewById(id=ResId.textView19)!=null) {

                                                                                                                                    if ((TextView)rootView.findViewById(id=ResId.textView20)!=null) {

                                                                                                                                        if ((TextView)rootView.findViewById(id=ResId.textView21)!=null) {

                                                                                                                                            if ((TextView)rootView.findViewById(id=ResId.textView22)!=null) {

                                                                                                                                                if ((TextView)rootView.findViewById(id=ResId.textView23)!=null) {

                                                                                                                                                    if ((TextView)rootView.findViewById(id=ResId.textView24)!=null) {

                                                                                                                                                        if ((TextView)rootView.findViewById(id=ResId.textView26)!=null) {

                                                                                                                                                            if ((TextView)rootView.findViewById(id=ResId.textView27)!=null) {

                                                                                                                                                                if ((TextView)rootView.findViewById(id=ResId.textView4)!=null) {

                                                                                                                                                                    ConstraintLayout thirdLayout;

                                                                                                                                                                    if ((thirdLayout = rootView.findViewById(id=ResId.thirdLayout))!=null) {

                                                                                                                                                                        if ((ConstraintLayout)rootView.findViewById(id=ResId.toolBar)!=null) {

                                                                                                                                                                            TextView tvSkip;

                                                                                                                                                                            // The skip text is the last required view; finding
                                                                                                                                                                            // it means all the lookups succeeded.
                                                                                                                                                                            if ((tvSkip = rootView.findViewById(id=ResId.tvSkip))!=null) {


                                                                                                                                                                                // The same root layout object is passed for two
                                                                                                                                                                                // constructor parameters, next to the page layouts
                                                                                                                                                                                // and controls collected above.
                                                                                                                                                                                this.binding = new WalkThroughBinding(rootLayout, cardNext, firstLayout, fourLayout, imgBack, rootLayout, secondLayout, thirdLayout, tvSkip);
                                                                                                                                                                                // The screen shows only after the views have been
                                                                                                                                                                                // checked and bound, so a missing view stops
                                                                                                                                                                                // creation before any content appears.
                                                                                                                                                                                setContentView(binding.rootLayout);

                                                                                                                                                                                // Opening this screen always writes ShowOrNot =
                                                                                                                                                                                // false into the private preferences file with this
                                                                                                                                                                                // name, every time the activity is created, whatever
                                                                                                                                                                                // page the user reaches.
                                                                                                                                                                                SharedPreferences.Editor prefEditor = this.getSharedPreferences("com.fonts.crafting.stylish.monogram", Context.MODE_PRIVATE).edit();
                                                                                                                                                                                Checks.checkExpression("getSharedPreferences(\n  \u2026_PRIVATE\n        ).edit()", prefEditor);
                                                                                                                                                                                prefEditor.putBoolean("ShowOrNot", false);
                                                                                                                                                                                // apply() updates the in-memory preferences at once
                                                                                                                                                                                // and writes to disk in the background, so onCreate
                                                                                                                                                                                // does not wait for storage.
                                                                                                                                                                                prefEditor.apply();
                                                                                                                                                                                // One listener class serves all three controls. The
                                                                                                                                                                                // integer tells it which control fired: 0 for skip,
                                                                                                                                                                                // 1 for next (below) and 2 for back.
                                                                                                                                                                                binding.tvSkip.setOnClickListener(new ButtonClickListener(this, 0));


                                                                                                                                                                                binding.cardNext.setOnClickListener(new ButtonClickListener(this, 1));


                                                                                                                                                                                binding.imgBack.setOnClickListener(new ButtonClickListener(this, 2));
                                                                                                                                                                                // Returning here skips the missing-view error that
                                                                                                                                                                                // follows the nested checks.
                                                                                                                                                                                return;
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. id holds that view's ID, and
        // getResourceName turns it into the full package:id/name form. For example, if imgBack
        // were absent, the message would end with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing at once with the resource name points to the layout entry that is wrong, rather
        // than leaving a null that fails later in the binding or the click setup.
        throw  new NullPointerException("Missing required view with ID: "+missingId);

    }

    /**
     * Brings the visible views into line with currentPage: it clears the root's foreground, sets
     * the back arrow's visibility and shows the matching page layout. It reads binding, so it
     * needs onCreate to have completed.
     */
    public final void updateStepVisibility() {
        // View.setForeground is only available from API 23 (M), so older devices skip this step.
        // Passing null removes any foreground drawable drawn over the whole layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            binding.rootLayout.setForeground(null);
        }


        // The back arrow appears from page 2 onward. On page 1 it is GONE rather than INVISIBLE,
        // so it takes no layout space. For example, currentPage = 1 hides it and currentPage = 3
        // shows it.
        if (this.currentPage > 1) {
            binding.imgBack.setVisibility(View.VISIBLE);
        } else {
            binding.imgBack.setVisibility(View.GONE);

        }
        // Each case sets all four layouts itself instead of relying on the previous state. So any
        // jump, such as from page 4 straight to page 1, ends with exactly one page layout visible.
        switch (currentPage) {
            case 1: {
                binding.firstLayout.setVisibility(View.VISIBLE);
                binding.secondLayout.setVisibility(View.GONE);
                binding.thirdLayout.setVisibility(View.GONE);
                binding.fourLayout.setVisibility(View.GONE);

                break;
            }
            case 2: {
                binding.firstLayout.setVisibility(View.GONE);
                binding.secondLayout.setVisibility(View.VISIBLE);
                binding.thirdLayout.setVisibility(View.GONE);
                binding.fourLayout.setVisibility(View.GONE);
                break;
            }
            // The order of the calls differs from the other cases, but the result is the same:
            // only thirdLayout is VISIBLE.
            case 3: {
                binding.firstLayout.setVisibility(View.GONE);
                binding.fourLayout.setVisibility(View.GONE);
                binding.secondLayout.setVisibility(View.GONE);
                binding.thirdLayout.setVisibility(View.VISIBLE);
                break;
            }
            // There is no break here, but this is the last case, so control simply leaves the
            // switch.
            case 4: {
                binding.firstLayout.setVisibility(View.GONE);
                binding.secondLayout.setVisibility(View.GONE);
                binding.thirdLayout.setVisibility(View.GONE);
                binding.fourLayout.setVisibility( View.VISIBLE);

            }
        }

    }

}
