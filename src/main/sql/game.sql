-- The level database shipped as the asset "game" (the build runs this script through sqlite3).
-- One row per question card: the card shows que_up and que_down, and its answer card their sum.
PRAGMA user_version = 3;

CREATE TABLE game_step (
    id INTEGER PRIMARY KEY,
    step INTEGER NOT NULL,
    que_up INTEGER NOT NULL,
    que_down INTEGER NOT NULL,
    completed TEXT DEFAULT 'false'
);

INSERT INTO game_step (step, que_up, que_down) VALUES
    (0, 1, 1), (0, 1, 2), (0, 2, 2), (0, 2, 3), (0, 3, 3),
    (1, 3, 4), (1, 4, 4), (1, 4, 5), (1, 5, 5), (1, 5, 6),
    (2, 6, 6), (2, 6, 7), (2, 7, 7), (2, 7, 8), (2, 8, 8), (2, 8, 9),
    (3, 9, 9), (3, 9, 10), (3, 10, 10), (3, 10, 11), (3, 11, 11), (3, 11, 12),
    (4, 12, 12), (4, 12, 13), (4, 13, 13), (4, 13, 14), (4, 14, 14), (4, 14, 15), (4, 15, 15);
