/*
 * Shows the wishes page in Compose. It first draws edge to edge with white bar scrims, then takes
 * WishesViewModel from the base factory and renders from its state: a spinner while the state is
 * Empty, and WishesScreen with a snackbar host once it is StateChanged. One-off screen events
 * either close the activity or show a short snackbar. An optional intent extra names a WishSource,
 * which is parsed and handed to the ViewModel when it is valid.
 */
package com.draledor.acuvue.consumer.ui.newyear.wishespage

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.recaptcha.BaseActivity
import app.colors.AppColors
import com.draledor.acuvue.consumer.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import eventflow.ObserveAsEvents
import kotlinx.coroutines.launch
import app.newyear.WishSource
import snackbar.AppSnackbar
import app.theme.AppTheme

class WishesPageActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate. The dark-mode lambda returns false, so both bars always
        // take the light style over white scrims.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.White.toArgb(),
                darkScrim = Color.White.toArgb(),
            ) { false },
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = Color.White.toArgb(),
                darkScrim = Color.White.toArgb(),
            ) { false },
        )
        super.onCreate(savedInstanceState)
        // Scoped to this activity, so the same ViewModel outlives configuration changes.
        val viewModel = ViewModelProvider(this, mViewModelFactory)[WishesViewModel::class.java]
        setContent {
            AppTheme {
                val snackbarHostState = remember { SnackbarHostState() }
                val coroutineScope = rememberCoroutineScope()
                // stringResource only works during composition, so the text is resolved here for
                // use inside the non-composable event handler.
                val successLoadingString = stringResource(R.string.wishes_page_loading)

                ObserveAsEvents(viewModel.screenEvents) { event ->
                    when (event) {
                        ScreenEffect.Dismiss -> {
                            finish()
                        }

                        is ScreenEffect.Refresh -> {
                            // showSnackbar suspends until the snackbar is dismissed, so it runs in
                            // the composition's remembered scope rather than blocking event
                            // handling.
                            coroutineScope.launch {
                                snackbarHostState.showSnackbar(AcuvueSnackbar(successLoadingString))
                            }
                        }
                    }
                }

                // Each new state emitted by the ViewModel triggers recomposition and picks one of
                // the branches below.
                val uiState by viewModel.readOnlyState.collectAsState()
                when (val state = uiState) {
                    WishesUiEvent.Empty -> Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(AppColors.background),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(color = AppColors.accent)
                    }

                    is WishesUiEvent.StateChanged -> Box(modifier = Modifier.fillMaxSize()) {
                        WishesScreen(
                            state = state.value,
                            onAction = viewModel::onAction,
                            modifier = Modifier,
                        )

                        // Sits bottom-center, 24dp above the navigation bar. It exists only in the
                        // loaded branch, so no snackbar is drawn while the spinner shows.
                        SnackbarHost(
                            hostState = snackbarHostState,
                            modifier = Modifier
                                .navigationBarsPadding()
                                .padding(bottom = 24.dp)
                                .align(Alignment.BottomCenter),
                            snackbar = AppSnackbar.content,
                        )
                    }
                }


                // Read during composition, so the parse below repeats on each recomposition of
                // this block.
                val sourceExtra = intent.extras?.getString("key_wishes_page_source")
                if (sourceExtra != null) {
                    // valueOf throws for any name that is not a WishSource constant, for example
                    // "FOO". That case is logged and turns into null.
                    val source = try {
                        WishSource.valueOf(sourceExtra)
                    } catch (e: IllegalArgumentException) {
                        LogInstrumentation.e("WishesPageActivity", "Error to parse source = $sourceExtra, e = $e")
                        null
                    }

                    // Keyed on source, so selectSource runs once per distinct value rather than on
                    // each recomposition, and a null source does nothing. After recreation the
                    // effect starts again and calls the surviving ViewModel once more.
                    LaunchedEffect(source) {
                        source?.let(viewModel::selectSource)
                    }
                }
            }
        }
    }
}
