/*
 * Servlet at /ExibirMensagem that writes one log4j line per level, then forwards to index.jsp with
 * an HTML snippet showing the logger's effective level and the current time; GET is handled by
 * doPost.
 */
package br.com.dorteria.log4j.servlet;

import java.io.IOException;
import java.util.Date;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Servlet implementation class ExibirMensagem
 */
@WebServlet("/ExibirMensagem")
public class ExibirMensagem extends HttpServlet {
	private static final long serialVersionUID = 1L;
	/**
	 * Which of the five level calls below are actually written depends on this logger's effective
	 * level.
	 */
	private static Logger logger = Logger.getLogger(ExibirMensagem.class);
       
    /**
     * @see HttpServlet#HttpServlet()
     */
    public ExibirMensagem() {
        super();
    }

	/**
	 * @see HttpServlet#doGet(HttpServletRequest request, HttpServletResponse
	 *      response)
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		logger.debug("Iniciado o método doGet");
		// GET reuses the POST handling, so both methods render the same page.
		doPost(request, response);
		logger.debug("Concluído o método doGet");
	}

	/**
	 * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse
	 *      response)
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		String mensagem = "";

		try {
			// Calls below the effective level are dropped; for example, at WARN only the WARN and
			// ERROR lines appear.
			logger.info("Nível de Log INFO");
			logger.warn("Nível de Log WARN");
			logger.debug("Nível de Log DEBUG");
			logger.error("Nível de Log ERROR");
			logger.trace("Nível de Log TRACE");

			// Shows the level in force, inherited from an ancestor logger when none is set on this
			// one.
			mensagem = "<H3>Nível de log atual: " + logger.getEffectiveLevel() + "</H3>";
			mensagem += "<H3>Ultima execução: " + new Date() + "</H3>";

			request.setAttribute("mensagem", mensagem);
			RequestDispatcher rd = request.getRequestDispatcher("index.jsp");
			// The forward keeps this request, so index.jsp can read the attribute set above.
			rd.forward(request, response);
		} catch (Exception e) {
			// Any failure, including one from the forward, is logged by message only and rethrown
			// wrapped for the container.
			logger.error("Ocorreu o seguinte erro na aplicação: " + e.getMessage());
			throw new ServletException(e);
		}
	}

}
