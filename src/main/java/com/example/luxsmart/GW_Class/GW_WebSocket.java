/*
 * Manages one shared OkHttp WebSocket through static state, and wraps connecting and sending in
 * one-second polling loops that drive a counting progress dialog. Listener callbacks run on
 * OkHttp's threads and only write GW_WebSocket_Status and the last text message. Handler-posted
 * runnables read that status on each tick. They run the caller's OK Runnable once it reads OK, or,
 * after an error or timeout, show an alert offering a retry or the caller's error Runnable. A
 * connection must exist before sending, and the connect and send cycles share the same status and
 * counter fields.
 */
package com.example.luxsmart.GW_Class;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class GW_WebSocket {
    /**
     * Latest socket from ConnectWebSocket; each connect overwrites it, and SendMessage and
     * GW_Close_WebSocket do nothing while it is null.
     */
    public static WebSocket GW_Current_WebSocket;

    /**
     * Last text frame received, written by onMessage; the connect cycle clears it to empty so a
     * fresh reply can be told from an old one.
     */
    public static String GW_WebSocket_Get_Message;

    /**
     * 0 means no result yet, 1 OK, 2 error; written by listener callbacks and reset to 0 by both
     * full-cycle methods before polling.
     */
    public static int GW_WebSocket_Status=0;
    public static int GW_WebSocket_Status_OK=1;
    public static int GW_WebSocket_Status_Error=2;

    /**
     * Number of one-second polling ticks allowed, also passed to the progress dialog as its
     * maximum.
     */
    public static int GW_WebSocket_Status_TimeOut=10;
    /**
     * Trace for a send with no reply: starting at 0, ticks seeing 0 through 10 pass the <= test
     * and increment, so the tick that sees 11 enters the timeout branch, about 11 seconds after
     * sending.
     */
    public static int GW_WebSocket_Timer_For_Status;

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that first
     * initializes this class; initializing it on a thread without a Looper throws.
     */
    public static Handler GW_Handler_For_WebSocket=new Handler();
    public static Runnable GW_Runnable_For_WebSocket = null;

    /**
     * The send loop has its own Runnable and Handler, so pending connect ticks and send ticks are
     * separate callbacks.
     */
    public static Runnable GW_Runnable_For_Send=null;
    public static Handler GW_Handler_For_Send=new Handler();

    /**
     * Returns at once; the outcome arrives later through the listener, whose callbacks only update
     * the static fields polled by the full-cycle methods.
     */
    public static void  ConnectWebSocket(Context GW_Context, String SOCKET_URL) {

        GW_General_Class.GW_LOG(GW_Context,"Request URL WebSocket : "+SOCKET_URL);

        // Sockets come from GW_Global_Variable.GW_Network's factory instead of the default one.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder().socketFactory
                (GW_Global_Variable.GW_Network.getSocketFactory());

        final OkHttpClient client=builder.build();

        final Request request = new Request.Builder()
                .url(SOCKET_URL)
                .build();

        GW_Current_WebSocket = client.newWebSocket(request, new WebSocketListener() {

            @Override
            public void onOpen(WebSocket webSocket, Response response) {

                GW_General_Class.GW_LOG(GW_Context,"Web_Socket -- > Open ");
                // An open connection ends the connect cycle with success on its next tick.
                GW_WebSocket_Status=GW_WebSocket_Status_OK;
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {

                GW_General_Class.GW_LOG(GW_Context,"Web_Socket -- > On Message  : "+text);
                // Any incoming frame sets OK, so the send cycle takes the first message after
                // sending as the reply, whatever its content.
                GW_WebSocket_Status=GW_WebSocket_Status_OK;
                GW_WebSocket_Get_Message=text;
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                // Binary content is not stored; only the status changes.
                GW_General_Class.GW_LOG(GW_Context,"Web_Socket -- > On Message Byte");
                GW_WebSocket_Status=GW_WebSocket_Status_OK;
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {

                GW_General_Class.GW_LOG(GW_Context,"Web_Socket -- > On Close ");
                // Error status makes a running poll loop stop at its next tick instead of waiting
                // for the timeout.
                GW_WebSocket_Status=GW_WebSocket_Status_Error;
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {

                GW_General_Class.GW_LOG(GW_Context,"Web_Socket -- > On Failure ");
                GW_WebSocket_Status=GW_WebSocket_Status_Error;
            }
        });
    }

    /**
     * With no socket nothing is sent or logged, and a running send cycle then ends by timeout.
     * OkHttp's send only queues the text, so success is seen only through a later incoming
     * message.
     */
    public static void SendMessage(Context GW_Context, String message){

        if (GW_Current_WebSocket!=null){

            GW_General_Class.GW_LOG(GW_Context,"Web_Socket -- > Send Massage : "+message);
            GW_Current_WebSocket.send(message);
        }


    }

    public static void GW_Close_WebSocket(){

        if (GW_Current_WebSocket!=null){
            // 1000 is the WebSocket normal-closure code; when the close completes, onClosed sets
            // status to error.
            GW_Current_WebSocket.close(1000,"Close WS");
        }
    }

    /**
     * The Context is cast to Activity for the dialogs, so passing anything else throws
     * ClassCastException. The first tick runs at once and later ticks run every second until OK,
     * error or timeout.
     */
    public static void GW_ConnectWebSocket_Full_Cycle(final Context GW_Context, final String Socket_URL, final Runnable GW_Connect_OK, final Runnable GW_Connect_Error){

        //------------------------------------------------------ Reset Variable
        GW_Global_Variable GW_Global_Var=new GW_Global_Variable();
        GW_WebSocket_Get_Message="";
        // Clearing the status stops an OK left from earlier from ending this cycle on its first
        // tick.
        GW_WebSocket_Status=0;
        //---------------------------------------------------------------------

        GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context,
                "در حال اتصال",
                "در حال اتصال لطفا منتظر بمایند.",GW_WebSocket_Status_TimeOut, 0);
        ConnectWebSocket(GW_Context,Socket_URL);

        GW_Runnable_For_WebSocket= new Runnable() {
            @Override
            public void run() {

                //------------------------------------------------------ در صورتی که متصل شد
                if (GW_WebSocket_Status==GW_WebSocket_Status_OK) {

                    // If the dialog field is null or dismissing fails, the exception is caught and
                    // logged so the OK path still runs.
                    try { GW_Global_Variable.GW_Global_ProgressDialog.dismiss(); }
                    catch (Exception e) { GW_General_Class.GW_LOG_Error(GW_Context,e.toString()); }

                    GW_General_Class.GW_LOG(GW_Context,"SW WebSocket Connect OK");

                    //----------------------------------------------- Reset Timer
                    GW_WebSocket_Timer_For_Status = 0;

                    // The caller's Runnable is posted to this thread's Looper, so it runs after
                    // the current tick returns.
                    Handler handler = new Handler();
                    handler.post(GW_Connect_OK);

                }

                //------------------------------------------------------ در صورتی که اتصال قطع شده باشد و زمان نگذشته باشد
                else if (GW_WebSocket_Timer_For_Status<=GW_WebSocket_Status_TimeOut && GW_WebSocket_Status!=GW_WebSocket_Status_Error) {

                    // The counter is not reset when this method starts; it relies on the OK and
                    // timeout branches having left it at 0.
                    GW_General_Class.GW_LOG(GW_Context,"GW_WebSocket_Full_Cycle_Is_Run");

                    //------------------------------------------------ Update Progress Dialog
                    GW_WebSocket_Timer_For_Status++;
                    GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context,
                            "در حال اتصال",
                            "در حال اتصال لطفا منتظر بمایند.",
                            GW_WebSocket_Status_TimeOut,
                            GW_WebSocket_Timer_For_Status);

                    //------------------------------------------------ Set Loop
                    GW_Handler_For_WebSocket.postDelayed(GW_Runnable_For_WebSocket,1000);
                }

                //------------------------------------------------------ در صورت بروز خطا
                else {
                    //------------------------------------------------ Dismis Progress Dialog
                    GW_General_Class.GW_LOG(GW_Context,"SW WebSocket Connect TimeOut Or Error");
                    // Status goes back to 0 so a retry is not cut short by the old error.
                    GW_WebSocket_Status = 0;
                    try {
                        GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                    } catch (Exception e) { GW_General_Class.GW_LOG_Error(GW_Context,e.toString());}
                    //----------------------------------------------- Reset Timer
                    GW_WebSocket_Timer_For_Status = 0;
                    // The alert's first Runnable retries; the second hands control to
                    // GW_Connect_Error.
                    GW_General_Dialog.GW_AlertDialog((Activity) GW_Context,
                            false,
                            "خطا در ارتباط!",
                            "متاسفانه نتوانستیم به دستگاه دسترسی پیدا کنیم.آیا دوباره تلاش میکنید؟",

                            new Runnable() {
                                @Override
                                public void run() {
                                    //----------------------------------- دوباره تلاش میکنیم
                                    GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context,
                                            "در حال اتصال",
                                            "در حال اتصال لطفا منتظر بمایند.",GW_WebSocket_Status_TimeOut, 0);
                                    ConnectWebSocket(GW_Context,Socket_URL);
                                    // The retry reconnects and restarts the same tick loop after
                                    // one second, with the counter already reset to 0.
                                    GW_Handler_For_WebSocket.postDelayed(GW_Runnable_For_WebSocket,1000);

                                }
                            },

                            new Runnable() {
                                @Override
                                public void run() {
                                    Handler handler = new Handler();
                                    handler.post(GW_Connect_Error);


                                }
                            });
                }
            }
        };

        //--------------------------------------------------------------------------------------------- Check Is Connected

        GW_Handler_For_WebSocket.post(GW_Runnable_For_WebSocket);
    }

    /**
     * Same polling pattern as the connect cycle, but success means any message arriving after the
     * send.
     */
    public static void GW_SendMessage_Full_Cycle(final Context GW_Context, final String message, final Runnable GW_Send_OK, final Runnable GW_Send_Error){

        //------------------------------------------------------ Reset Variable
        GW_Global_Variable GW_Global_Var=new GW_Global_Variable();
        // Resetting the status stops the OK left by the open connection from counting as a reply.
        GW_WebSocket_Status=0;
        //------------------------------------------------------ Show Progress Dialog
        GW_WebSocket_Timer_For_Status=0;
        GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context,
                "در حال ارسال",
                "در حال ارسال پیام به دستگاه، لطفا صبر کنید...",
                GW_WebSocket_Status_TimeOut, 0);

        // Sent after the dialog is shown. If the socket is null, nothing is sent and the loop ends
        // by timeout.
        SendMessage(GW_Context,message);

        GW_Runnable_For_Send= new Runnable() {
            @Override
            public void run() {

                //------------------------------------------------------ برسی آیا سوکت پاسخ داده است
                if (GW_WebSocket_Status==GW_WebSocket_Status_OK){

                    try {
                        GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                    }
                    catch (Exception e){
                        GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                    }

                    GW_General_Class.GW_LOG(GW_Context,"Send Message Ok");

                    //----------------------------------------------- Reset Timer
                    GW_WebSocket_Timer_For_Status=0;

                    Handler handler=new Handler();
                    handler.post(GW_Send_OK);

                }

                //------------------------------------------------------ در صورتی که اتصال قطع شده باشد و زمان نگذشته باشد
                else if (GW_WebSocket_Timer_For_Status<=GW_WebSocket_Status_TimeOut && GW_WebSocket_Status!=GW_WebSocket_Status_Error) {

                    GW_General_Class.GW_LOG(GW_Context,"GW_SendMessage_Full_Cycle_Is_Run");

                    //------------------------------------------------ Update Progress Dialog
                    GW_WebSocket_Timer_For_Status++;
                    GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context,
                            "در حال ارسال",
                            "در حال ارسال پیام به دستگاه، لطفا صبر کنید...",
                            GW_WebSocket_Status_TimeOut,
                            GW_WebSocket_Timer_For_Status);

                    //------------------------------------------------ Set Loop
                    GW_Handler_For_Send.postDelayed(GW_Runnable_For_Send,1000);

                }

                else {

                    GW_General_Class.GW_LOG(GW_Context,"Time Out Send Message");

                    // Reset so that a retry starts polling from a neutral status.
                    GW_WebSocket_Status = 0;
                    //------------------------------------------------ Dismis Progress Dialog
                    try { GW_Global_Variable.GW_Global_ProgressDialog.dismiss(); }
                    catch (Exception e) { GW_General_Class.GW_LOG_Error(GW_Context,e.toString());}
                    //----------------------------------------------- Reset Timer
                    GW_WebSocket_Timer_For_Status=0;
                    // The first Runnable resends the same message; the second passes control to
                    // GW_Send_Error.
                    GW_General_Dialog.GW_AlertDialog((Activity) GW_Context, false,
                            "خطا در ارسال!",
                            "متاسفانه پیام ارسال نشد. آیا دوباره تلاش میکنید؟",
                            new Runnable() {
                                @Override
                                public void run() {
                                    //----------------------------------- دوباره تلاش میکنیم
                                    GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context,
                                            "در حال ارسال",
                                            "در حال ارسال پیام به دستگاه، لطفا صبر کنید...",
                                            GW_WebSocket_Status_TimeOut, 0);
                                    // A resend with a null socket again does nothing, so the retry
                                    // can only time out.
                                    SendMessage(GW_Context,message);
                                    GW_Handler_For_Send.postDelayed(GW_Runnable_For_Send,1000);
                                }
                            },
                            new Runnable() {
                                @Override
                                public void run() {
                                    Handler handler=new Handler();
                                    handler.post(GW_Send_Error);


                                }
                            });
                }
            }
        };

        // The first check runs as soon as the Looper is free. A reply that arrived before it is
        // already counted.
        GW_Handler_For_Send.post(GW_Runnable_For_Send);
    }


}
