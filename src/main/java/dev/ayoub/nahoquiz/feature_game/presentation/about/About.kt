/*
 * Builds the About screen from one AboutAthor value. AboutScreen draws a scrolling gradient page
 * with the Profile header on top and a card of contact rows and link buttons below it. Data flows
 * one way, from the author fields into Text and Button composables. The only side effects are the
 * click handlers, which use the context read at composition to open the Facebook or YouTube link.
 * Address, email and the YouTube button appear only when their strings are non-empty, while the
 * phone row and the Facebook button are always drawn.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.about

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import dev.ayoub.nahoquiz.R
import dev.ayoub.nahoquiz.core.util.Constants
import dev.ayoub.nahoquiz.core.util.openFaceBook
import dev.ayoub.nahoquiz.ui.theme.NahoQuizTheme
import dev.ayoub.nahoquiz.ui.theme.primary
import dev.ayoub.nahoquiz.ui.theme.resultBgEndColor
import dev.ayoub.nahoquiz.ui.theme.resultBgStartColor
import dev.ayoub.nahoquiz.ui.theme.textColor
import dev.ayoub.nahoquiz.ui.theme.white

/**
 * Wrapping the preview in NahoQuizTheme makes MaterialTheme.typography and the theme colors
 * resolve as in the app, and AboutScreen falls back to its default author.
 */
@Composable
@Preview
fun AboutScreenPreview() {
    NahoQuizTheme {
        AboutScreen()
    }
}

/**
 * Callers usually pass nothing, so the author comes from Constants.gameMode.author; a preview or
 * test can pass another AboutAthor instead.
 */
@Composable
fun AboutScreen(
    modifier: Modifier = Modifier,
    author: AboutAthor = Constants.gameMode.author
) {

    // Read during composition so the click lambdas below can start activities with it.
    val context = LocalContext.current
    // Modifier order matters here. The background comes before verticalScroll, so the gradient
    // stays fixed to the viewport while the content scrolls over it. The padding comes after
    // verticalScroll, so the 16dp inset scrolls with the content instead of shrinking the visible
    // area.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        resultBgStartColor,
                        resultBgEndColor
                    )
                )
            )
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Column {
            Profile(author.authorName, author.authorJob)
            Spacer(Modifier.height(30.dp))
            Card(
                shape = RoundedCornerShape(10.dp),
                elevation = 4.dp
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {

                    // Only the about text is forced right-to-left; the contact rows below keep the
                    // surrounding direction and get their right-hand alignment from TextAlign.End.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        ComposableSingletons.aboutText()
                    }
                    // The address row is skipped entirely when the address is empty, so no blank
                    // row is left in the card. Weights 1.5 to 1 split the row 60/40: a 300dp row
                    // gives the value 180dp and the label 120dp.
                    if (author.address.isNotEmpty())
                        Row {
                            Text(
                                text = author.address,
                                modifier = Modifier.weight(1.5f),
                                color = textColor,
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.subtitle2
                            )
                            // The label comes second, so in a left-to-right layout it sits at the
                            // right edge with the value to its left.
                            Text(
                                text = stringResource(id = R.string.address),
                                modifier = Modifier.weight(1f),
                                color = primary,
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.subtitle1
                            )
                        }
                    // Unlike the address and email rows, this row is drawn even when phone is
                    // empty, leaving only the label visible.
                    Row {
                        Text(
                            text = author.phone,
                            modifier = Modifier.weight(1.5f),
                            color = textColor,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.subtitle1
                        )
                        Text(
                            text = stringResource(id = R.string.phone_number),
                            modifier = Modifier.weight(1f),
                            color = primary,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.subtitle2
                        )
                    }


                    // Uses the same 1.5 to 1 value/label split as the address row and is hidden
                    // when email is empty.
                    if (author.email.isNotEmpty())
                        Row {
                            Text(
                                text = author.email,
                                modifier = Modifier.weight(1.5f),
                                color = textColor,
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.subtitle1
                            )
                            Text(
                                text = stringResource(id = R.string.email),
                                modifier = Modifier.weight(1f),
                                color = primary,
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.subtitle2
                            )
                        }

                    // The 10dp gap is taken out before the weights apply. With both buttons on a
                    // 300dp row, each gets (300 − 10) / 2 = 145dp; without the YouTube button, the
                    // Facebook button takes the full width.
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp))
                    {
                        // Passes the raw facebookUrl to the openFaceBook extension on the captured
                        // context.
                        Button(
                            onClick = {
                                context.openFaceBook(author.facebookUrl)
                            },
                            modifier = Modifier.weight(1.5f)
                        ) {
                            ComposableSingletons.facebookLabel(this)
                        }
                        if (author.youtubeUrl.isNotEmpty())
                            // Opens youtubeUrl with an implicit ACTION_VIEW intent, so any
                            // installed app that handles that URI can receive it. The red
                            // background with white content sets it apart from the themed Facebook
                            // button.
                            Button(
                                onClick = {

                                    context.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW, Uri.parse(
                                                author.youtubeUrl
                                            )
                                        )
                                    )

                                },
                                modifier = Modifier.weight(1.5f),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color.Red,
                                    contentColor = white
                                )
                            ) {
                                ComposableSingletons.youtubeLabel(this)
                            }
                    }
                }
            }
        }
    }
}


/**
 * Header row with a right-aligned text column for the name and job, and a 90dp circular picture
 * beside it.
 */
@Composable
fun Profile(authorName: String, authorJob: String) {

    // IntrinsicSize.Max makes the row as tall as its tallest child, normally the 90dp picture.
    // That gives the column's fillMaxHeight a finite height, so CenterVertically can center the
    // two texts against the image.
    Row(
        modifier = Modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // weight(1f) gives the text column all the width left after the fixed 90dp box and the
        // 16dp gap.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),

            ) {
            Text(
                text = authorName,
                modifier = Modifier.fillMaxWidth(),
                color = white,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.subtitle1
            )
            Text(
                text = authorJob,
                modifier = Modifier.fillMaxWidth(),
                color = white.copy(0.7f),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.body1
            )
        }
        Box(
            modifier = Modifier.size(90.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // matchParentSize fills the 90dp box and clip(CircleShape) crops the image to a
            // circle. FillWidth scales the image to the box width, so any extra height is cut off
            // by the clip. The null contentDescription marks the image as decorative for
            // accessibility services.
            Image(
                painter = painterResource(id = R.drawable.author),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
                    .clip(CircleShape),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
