package ixrolin;

// A type of the ad request's object graph; its users only pass it around.
public class AdRequestSubcomponent {
}
