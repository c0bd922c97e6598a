package ads.core;

import app.util5.Clock;

public interface ResultSource {
    Clock getResult();
}
