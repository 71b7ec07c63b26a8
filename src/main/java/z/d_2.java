package z;

// Stands for androidx.compose.ui.graphics.Canvas (compose-ui-graphics, not on the class path): the canvas j0.n_2.a draws on.
public interface d_2 {
}
