package com.example.voicelibrary;

/**
 * Posted on the event bus while dictating: type 3 carries the volume while the user speaks,
 * type 1 the text recognised so far (empty after an error).
 */
public class VoiceResultEvent {

    private final String text;
    private final int type;
    private final int volume;

    public VoiceResultEvent(String text, int type, int volume) {
        this.text = text;
        this.type = type;
        this.volume = volume;
    }

    public String getText() {
        return text;
    }

    public String getResult() {
        return text;
    }

    public String getContent() {
        return text;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return type;
    }

    public int getState() {
        return type;
    }

    public int getEventType() {
        return type;
    }

    public int getVolume() {
        return volume;
    }

    public int getPower() {
        return volume;
    }
}
