/*
 * Holds incoming packets back while a flag in KeyInputHandlerer is set, and later passes them to
 * the client's network handler. HandlePacket runs inside an injected method: when
 * KeyInputHandlerer.saveAndRemoveS2C is true it appends the packet to
 * KeyInputHandlerer.interceptedS2CPackets and cancels the rest of that method. releaseS2CPackets
 * walks the same list from first to last. For each packet it calls the handler method that takes
 * that packet's type, chosen by the first instanceof test that matches. The two methods share only
 * those two static fields; neither of them changes the flag, and neither removes entries from the
 * list.
 */
package com.mivabex;

import com.mivabex.event.KeyInputHandlerer;

import net.minecraft.class_2596;
import net.minecraft.class_2604;
import net.minecraft.class_2606;
import net.minecraft.class_2613;
import net.minecraft.class_2616;
import net.minecraft.class_2617;
import net.minecraft.class_2620;
import net.minecraft.class_2622;
import net.minecraft.class_2623;
import net.minecraft.class_2626;
import net.minecraft.class_2629;
import net.minecraft.class_2632;
import net.minecraft.class_2637;
import net.minecraft.class_2639;
import net.minecraft.class_2641;
import net.minecraft.class_2645;
import net.minecraft.class_2648;
import net.minecraft.class_2649;
import net.minecraft.class_2651;
import net.minecraft.class_2653;
import net.minecraft.class_2656;
import net.minecraft.class_2658;
import net.minecraft.class_2661;
import net.minecraft.class_2663;
import net.minecraft.class_2664;
import net.minecraft.class_2666;
import net.minecraft.class_2668;
import net.minecraft.class_2672;
import net.minecraft.class_2673;
import net.minecraft.class_2675;
import net.minecraft.class_2676;
import net.minecraft.class_2678;
import net.minecraft.class_2683;
import net.minecraft.class_2684;
import net.minecraft.class_2692;
import net.minecraft.class_2693;
import net.minecraft.class_2695;
import net.minecraft.class_2696;
import net.minecraft.class_2703;
import net.minecraft.class_2707;
import net.minecraft.class_2708;
import net.minecraft.class_2713;
import net.minecraft.class_2716;
import net.minecraft.class_2718;
import net.minecraft.class_2720;
import net.minecraft.class_2724;
import net.minecraft.class_2726;
import net.minecraft.class_2729;
import net.minecraft.class_2734;
import net.minecraft.class_2735;
import net.minecraft.class_2736;
import net.minecraft.class_2739;
import net.minecraft.class_2740;
import net.minecraft.class_2743;
import net.minecraft.class_2744;
import net.minecraft.class_2748;
import net.minecraft.class_2749;
import net.minecraft.class_2751;
import net.minecraft.class_2752;
import net.minecraft.class_2757;
import net.minecraft.class_2759;
import net.minecraft.class_2761;
import net.minecraft.class_2765;
import net.minecraft.class_2767;
import net.minecraft.class_2770;
import net.minecraft.class_2772;
import net.minecraft.class_2774;
import net.minecraft.class_2775;
import net.minecraft.class_2777;
import net.minecraft.class_2779;
import net.minecraft.class_2781;
import net.minecraft.class_2783;
import net.minecraft.class_2788;
import net.minecraft.class_2790;
import net.minecraft.class_310;
import net.minecraft.class_3895;
import net.minecraft.class_3943;
import net.minecraft.class_3944;
import net.minecraft.class_4273;
import net.minecraft.class_4282;
import net.minecraft.class_4463;
import net.minecraft.class_5888;
import net.minecraft.class_5889;
import net.minecraft.class_5890;
import net.minecraft.class_5891;
import net.minecraft.class_5892;
import net.minecraft.class_5894;
import net.minecraft.class_5895;
import net.minecraft.class_5897;
import net.minecraft.class_5898;
import net.minecraft.class_5899;
import net.minecraft.class_5900;
import net.minecraft.class_5903;
import net.minecraft.class_5904;
import net.minecraft.class_5905;
import net.minecraft.class_634;
import net.minecraft.class_6373;
import net.minecraft.class_6682;
import net.minecraft.class_7438;
import net.minecraft.class_7439;
import net.minecraft.class_7495;
import net.minecraft.class_7597;
import net.minecraft.class_7617;
import net.minecraft.class_7827;
import net.minecraft.class_7828;
import net.minecraft.class_7832;
import net.minecraft.class_8042;
import net.minecraft.class_8043;
import net.minecraft.class_8143;
import net.minecraft.class_8212;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hands the intercepted server-to-client packets to the client network handler,
 * dispatching each one by its concrete packet type.
 */
public class S2CPacketStoreNRun {

    /**
     * Called from a Mixin injection for each incoming packet. While
     * KeyInputHandlerer.saveAndRemoveS2C is set, it holds the packet in
     * KeyInputHandlerer.interceptedS2CPackets and then cancels the
     * rest of the injected method. When the flag is clear it does nothing, and the injected method
     * carries on as normal.
     */
    public void HandlePacket(Object packet, CallbackInfo ci) {
        // The flag is read on every call. A packet that arrives while it is false goes straight
        // through to normal handling, even if earlier packets are still waiting in the list.
        if (KeyInputHandlerer.saveAndRemoveS2C) {
            // The packet is kept in arrival order; releaseS2CPackets hands it on once the flag is
            // cleared.
            KeyInputHandlerer.interceptedS2CPackets.add((class_2596<?>) packet);
            // Cancelling after the add keeps the normal handling from running now. The same packet
            // object is handed to the handler later by releaseS2CPackets, so it is processed once
            // rather than twice.
            ci.cancel();
        }
    }

    /**
     * Fetches the client and its network handler fresh on each call. It then dispatches every held
     * packet in list order by testing its type against a fixed chain, so each packet reaches the
     * one handler method that accepts that type. Handler calls run one after another on the
     * calling thread. If a handler throws, the exception leaves the loop, and the packets after it
     * are not dispatched in that call.
     */
    public static void releaseS2CPackets() {
        class_310 client = class_310.method_1551();
        class_634 networkHandler = client.method_1562();
        // With no handler available, nothing is dispatched and the list is left untouched, so a
        // later call made once a handler exists can still deliver the held packets.
        if (networkHandler == null) return;

        // The list is only read here, never cleared. A second call without emptying it in between
        // would pass the same packet objects to their handlers again, and a packet added twice is
        // handled twice.
        for (class_2596<?> delayedPacket : KeyInputHandlerer.interceptedS2CPackets) {
            // The tests run in order and the first match wins. If a packet is an instance of two
            // tested types, for example a subtype and its supertype, it goes only to the earlier
            // branch. Moving branches around can therefore change which handler runs.
            if (delayedPacket instanceof class_2678) {
                // The cast cannot fail because the instanceof test above guards it. The cast also
                // picks the handler overload, so pairing a type with a method that does not take
                // it fails to compile.
                networkHandler.method_11120((class_2678) delayedPacket);
            } else if (delayedPacket instanceof class_2604) {
                networkHandler.method_11112((class_2604) delayedPacket);
            } else if (delayedPacket instanceof class_2606) {
                networkHandler.method_11091((class_2606) delayedPacket);
            } else if (delayedPacket instanceof class_2743) {
                networkHandler.method_11132((class_2743) delayedPacket);
            } else if (delayedPacket instanceof class_2739) {
                // Every branch has the same shape: one instanceof test, one cast and one handler
                // call. Adding a type means adding a branch whose cast matches the parameter of
                // the handler it calls.
                networkHandler.method_11093((class_2739) delayedPacket);
            } else if (delayedPacket instanceof class_2613) {
                networkHandler.method_11097((class_2613) delayedPacket);
            } else if (delayedPacket instanceof class_2777) {
                networkHandler.method_11086((class_2777) delayedPacket);
            } else if (delayedPacket instanceof class_2735) {
                networkHandler.method_11135((class_2735) delayedPacket);
            } else if (delayedPacket instanceof class_2684) {
                networkHandler.method_11155((class_2684) delayedPacket);
            } else if (delayedPacket instanceof class_2726) {
                networkHandler.method_11139((class_2726) delayedPacket);
            } else if (delayedPacket instanceof class_2716) {
                networkHandler.method_11095((class_2716) delayedPacket);
            } else if (delayedPacket instanceof class_2708) {
                networkHandler.method_11157((class_2708) delayedPacket);
            } else if (delayedPacket instanceof class_2637) {
                // The chain is sorted neither by class number nor by method number. A new branch
                // can go anywhere, as long as it comes before any branch whose type it extends.
                networkHandler.method_11100((class_2637) delayedPacket);
            } else if (delayedPacket instanceof class_2672) {
                networkHandler.method_11128((class_2672) delayedPacket);
            } else if (delayedPacket instanceof class_8212) {
                networkHandler.method_49631((class_8212) delayedPacket);
            } else if (delayedPacket instanceof class_2666) {
                networkHandler.method_11107((class_2666) delayedPacket);
            } else if (delayedPacket instanceof class_2626) {
                networkHandler.method_11136((class_2626) delayedPacket);
            } else if (delayedPacket instanceof class_2661) {
                networkHandler.method_11083((class_2661) delayedPacket);
            } else if (delayedPacket instanceof class_2775) {
                networkHandler.method_11150((class_2775) delayedPacket);
            } else if (delayedPacket instanceof class_7439) {
                // Only the static type of the cast matters when choosing the handler. At run time
                // the object is passed on as it is, without being copied or changed.
                networkHandler.method_43596((class_7439) delayedPacket);
            } else if (delayedPacket instanceof class_7438) {
                networkHandler.method_43595((class_7438) delayedPacket);
            } else if (delayedPacket instanceof class_7827) {
                networkHandler.method_45724((class_7827) delayedPacket);
            } else if (delayedPacket instanceof class_7617) {
                networkHandler.method_44814((class_7617) delayedPacket);
            } else if (delayedPacket instanceof class_2616) {
                networkHandler.method_11160((class_2616) delayedPacket);
            } else if (delayedPacket instanceof class_8043) {
                networkHandler.method_48295((class_8043) delayedPacket);
            } else if (delayedPacket instanceof class_2761) {
                networkHandler.method_11079((class_2761) delayedPacket);
            } else if (delayedPacket instanceof class_2759) {
                networkHandler.method_11142((class_2759) delayedPacket);
            } else if (delayedPacket instanceof class_2752) {
                networkHandler.method_11080((class_2752) delayedPacket);
            } else if (delayedPacket instanceof class_2740) {
                // Handlers run in the same order the packets were added. Two packets of different
                // types that arrived one after the other are therefore handled in that same
                // relative order, whichever branches they hit.
                networkHandler.method_11110((class_2740) delayedPacket);
            } else if (delayedPacket instanceof class_2663) {
                networkHandler.method_11148((class_2663) delayedPacket);
            } else if (delayedPacket instanceof class_8143) {
                networkHandler.method_49034((class_8143) delayedPacket);
            } else if (delayedPacket instanceof class_2749) {
                networkHandler.method_11122((class_2749) delayedPacket);
            } else if (delayedPacket instanceof class_2748) {
                networkHandler.method_11101((class_2748) delayedPacket);
            } else if (delayedPacket instanceof class_2724) {
                networkHandler.method_11117((class_2724) delayedPacket);
            } else if (delayedPacket instanceof class_2664) {
                networkHandler.method_11124((class_2664) delayedPacket);
            } else if (delayedPacket instanceof class_2648) {
                networkHandler.method_11089((class_2648) delayedPacket);
            } else if (delayedPacket instanceof class_3944) {
                // The position of a branch in the chain has no effect on delivery order. Delivery
                // order comes only from the list; the chain only selects the method.
                networkHandler.method_17587((class_3944) delayedPacket);
            } else if (delayedPacket instanceof class_2653) {
                networkHandler.method_11109((class_2653) delayedPacket);
            } else if (delayedPacket instanceof class_2649) {
                networkHandler.method_11153((class_2649) delayedPacket);
            } else if (delayedPacket instanceof class_2693) {
                networkHandler.method_11108((class_2693) delayedPacket);
            } else if (delayedPacket instanceof class_2622) {
                networkHandler.method_11094((class_2622) delayedPacket);
            } else if (delayedPacket instanceof class_2651) {
                networkHandler.method_11131((class_2651) delayedPacket);
            } else if (delayedPacket instanceof class_2744) {
                networkHandler.method_11151((class_2744) delayedPacket);
            } else if (delayedPacket instanceof class_2645) {
                networkHandler.method_11102((class_2645) delayedPacket);
            } else if (delayedPacket instanceof class_2623) {
                networkHandler.method_11158((class_2623) delayedPacket);
            } else if (delayedPacket instanceof class_2620) {
                // Each packet is tested against all the branches above it before it reaches this
                // one. A type near the end of the chain costs more instanceof checks per packet
                // than one near the start, but it gets the same result.
                networkHandler.method_11116((class_2620) delayedPacket);
            } else if (delayedPacket instanceof class_2668) {
                networkHandler.method_11085((class_2668) delayedPacket);
            } else if (delayedPacket instanceof class_2683) {
                networkHandler.method_11088((class_2683) delayedPacket);
            } else if (delayedPacket instanceof class_2673) {
                networkHandler.method_11098((class_2673) delayedPacket);
            } else if (delayedPacket instanceof class_2779) {
                networkHandler.method_11130((class_2779) delayedPacket);
            } else if (delayedPacket instanceof class_2729) {
                networkHandler.method_11161((class_2729) delayedPacket);
            } else if (delayedPacket instanceof class_2641) {
                networkHandler.method_11145((class_2641) delayedPacket);
            } else if (delayedPacket instanceof class_2770) {
                networkHandler.method_11082((class_2770) delayedPacket);
            } else if (delayedPacket instanceof class_2639) {
                networkHandler.method_11081((class_2639) delayedPacket);
            } else if (delayedPacket instanceof class_2788) {
                // The number in a handler method's name does not follow its type's number; compare
                // class_2707 going to method_11092. Check the pairing against the handler's
                // parameter type, not the names.
                networkHandler.method_11106((class_2788) delayedPacket);
            } else if (delayedPacket instanceof class_2707) {
                networkHandler.method_11092((class_2707) delayedPacket);
            } else if (delayedPacket instanceof class_2774) {
                networkHandler.method_11127((class_2774) delayedPacket);
            } else if (delayedPacket instanceof class_2617) {
                networkHandler.method_11129((class_2617) delayedPacket);
            } else if (delayedPacket instanceof class_2713) {
                networkHandler.method_11115((class_2713) delayedPacket);
            } else if (delayedPacket instanceof class_2783) {
                networkHandler.method_11084((class_2783) delayedPacket);
            } else if (delayedPacket instanceof class_2790) {
                networkHandler.method_11126((class_2790) delayedPacket);
            } else if (delayedPacket instanceof class_7832) {
                // These branches call handlers whose method numbers are in a higher range than
                // most of the others. They still follow the same single-call pattern, with no
                // extra state passed in.
                networkHandler.method_45728((class_7832) delayedPacket);
            } else if (delayedPacket instanceof class_5890) {
                networkHandler.method_34073((class_5890) delayedPacket);
            } else if (delayedPacket instanceof class_5891) {
                networkHandler.method_34074((class_5891) delayedPacket);
            } else if (delayedPacket instanceof class_5892) {
                networkHandler.method_34075((class_5892) delayedPacket);
            } else if (delayedPacket instanceof class_2632) {
                networkHandler.method_11140((class_2632) delayedPacket);
            } else if (delayedPacket instanceof class_2734) {
                networkHandler.method_11111((class_2734) delayedPacket);
            } else if (delayedPacket instanceof class_5889) {
                networkHandler.method_34072((class_5889) delayedPacket);
            } else if (delayedPacket instanceof class_5895) {
                networkHandler.method_34077((class_5895) delayedPacket);
            } else if (delayedPacket instanceof class_5897) {
                networkHandler.method_34079((class_5897) delayedPacket);
            } else if (delayedPacket instanceof class_5899) {
                networkHandler.method_34081((class_5899) delayedPacket);
            } else if (delayedPacket instanceof class_5898) {
                networkHandler.method_34080((class_5898) delayedPacket);
            } else if (delayedPacket instanceof class_5888) {
                // No branch looks inside the packet. The type alone decides the call, so two
                // packets of the same type always go to the same handler, whatever their contents.
                networkHandler.method_34071((class_5888) delayedPacket);
            } else if (delayedPacket instanceof class_7495) {
                networkHandler.method_44075((class_7495) delayedPacket);
            } else if (delayedPacket instanceof class_7597) {
                networkHandler.method_44763((class_7597) delayedPacket);
            } else if (delayedPacket instanceof class_5894) {
                networkHandler.method_34076((class_5894) delayedPacket);
            } else if (delayedPacket instanceof class_5904) {
                networkHandler.method_34083((class_5904) delayedPacket);
            } else if (delayedPacket instanceof class_5903) {
                networkHandler.method_34082((class_5903) delayedPacket);
            } else if (delayedPacket instanceof class_5905) {
                networkHandler.method_34084((class_5905) delayedPacket);
            } else if (delayedPacket instanceof class_2772) {
                networkHandler.method_11105((class_2772) delayedPacket);
            } else if (delayedPacket instanceof class_2718) {
                networkHandler.method_11119((class_2718) delayedPacket);
            } else if (delayedPacket instanceof class_7828) {
                networkHandler.method_45725((class_7828) delayedPacket);
            } else if (delayedPacket instanceof class_2703) {
                networkHandler.method_11113((class_2703) delayedPacket);
            } else if (delayedPacket instanceof class_2696) {
                // Because the loop has no else branch that returns or breaks, a packet that
                // matches a test here is handled, and the loop then moves on to the next list
                // entry.
                networkHandler.method_11154((class_2696) delayedPacket);
            } else if (delayedPacket instanceof class_2767) {
                networkHandler.method_11146((class_2767) delayedPacket);
            } else if (delayedPacket instanceof class_2765) {
                networkHandler.method_11125((class_2765) delayedPacket);
            } else if (delayedPacket instanceof class_2720) {
                networkHandler.method_11141((class_2720) delayedPacket);
            } else if (delayedPacket instanceof class_2629) {
                networkHandler.method_11078((class_2629) delayedPacket);
            } else if (delayedPacket instanceof class_2656) {
                networkHandler.method_11087((class_2656) delayedPacket);
            } else if (delayedPacket instanceof class_2692) {
                networkHandler.method_11134((class_2692) delayedPacket);
            } else if (delayedPacket instanceof class_3895) {
                networkHandler.method_17186((class_3895) delayedPacket);
            } else if (delayedPacket instanceof class_2658) {
                networkHandler.method_11152((class_2658) delayedPacket);
            } else if (delayedPacket instanceof class_2751) {
                networkHandler.method_11144((class_2751) delayedPacket);
            } else if (delayedPacket instanceof class_2757) {
                networkHandler.method_11118((class_2757) delayedPacket);
            } else if (delayedPacket instanceof class_2736) {
                networkHandler.method_11159((class_2736) delayedPacket);
            } else if (delayedPacket instanceof class_5900) {
                // Here the handler number, method_11099, is far below the numbers of the
                // neighbouring branches, yet the parameter type is still class_5900. The cast and
                // the method must be changed together.
                networkHandler.method_11099((class_5900) delayedPacket);
            } else if (delayedPacket instanceof class_2675) {
                networkHandler.method_11077((class_2675) delayedPacket);
            } else if (delayedPacket instanceof class_6373) {
                networkHandler.method_36895((class_6373) delayedPacket);
            } else if (delayedPacket instanceof class_2781) {
                networkHandler.method_11149((class_2781) delayedPacket);
            } else if (delayedPacket instanceof class_2695) {
                networkHandler.method_11090((class_2695) delayedPacket);
            } else if (delayedPacket instanceof class_2676) {
                networkHandler.method_11143((class_2676) delayedPacket);
            } else if (delayedPacket instanceof class_3943) {
                networkHandler.method_17586((class_3943) delayedPacket);
            } else if (delayedPacket instanceof class_4273) {
                networkHandler.method_20203((class_4273) delayedPacket);
            } else if (delayedPacket instanceof class_6682) {
                networkHandler.method_39025((class_6682) delayedPacket);
            } else if (delayedPacket instanceof class_4282) {
                networkHandler.method_20320((class_4282) delayedPacket);
            } else if (delayedPacket instanceof class_4463) {
                networkHandler.method_21707((class_4463) delayedPacket);
            } else if (delayedPacket instanceof class_8042) {
                // A packet that matches none of the tests falls through the whole chain and is
                // passed to no handler. It still stays in the list, like every other entry.
                networkHandler.method_48294((class_8042) delayedPacket);
            }
        }
    }
}
